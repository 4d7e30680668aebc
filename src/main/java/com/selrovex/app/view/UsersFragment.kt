/*
 * Shows users fetched through UsersViewModel as a list or a three-column grid, with the mode taken
 * from the fragment arguments: registered contacts, a search box, follow/unfollow or block/unblock
 * buttons, or a multi-select bulk follow that a finish button completes. loadUsers picks which
 * view-model call to make, and LiveData observers feed the results, load state and updated users
 * back into UsersAdapter. The searchTerm setter, the shouldReload flag and an ON_RESUME observer
 * work together so that a term change made before the view is resumed is loaded only on the next
 * resume. items, searchTerm and selectedUsers are saved and restored through Bridge.
 */
package com.selrovex.app.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentUsersBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.FinishButtonActionHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.adapter.UsersAdapter
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.extensions.debounce
import com.selrovex.core.extensions.onTextChanged
import com.selrovex.core.listener.OnRecyclerViewScrollListener
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.type.UsersViewType
import com.selrovex.core.util.SharedPrefHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class UsersFragment : Fragment(), Retryable, UserItemActionsHandler {

    /**
     * Set from outside; it is told true only while the user drags the list and false otherwise.
     */
    var onRecyclerViewScrollListener: OnRecyclerViewScrollListener? = null
    private var getContacts: Boolean = false
    var searchTerm: String? = null
        set(value) {
            if (view == null) { // If view was not initialized, just store the value; we don't need (or are ready) to react to it.
                field = value
                shouldReload = true
                return
            }
            // Once started, the old results are cleared when the term has changed.
            if (field != value && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                adapter.removeAll()
            }
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && field != value) { // If current lifecycle state is "RESUMED", it means that "onResume" has already been called.
                field = value
                loadUsers(reload = true)
            } else if (field != value) {
                field = value
                shouldReload = true
            }
        }
    /**
     * Read by the ON_RESUME observer and by the users observer; loadUsers overwrites it with its
     * reload argument on every call.
     */
    var shouldReload: Boolean = false
    private var searchJob: Job? = null
    /**
     * Public and mutable so that the generated state saver can replace these lists on restore.
     */
    var items: ArrayList<User> = ArrayList()
    var selectedUsers: ArrayList<User> = ArrayList()
    lateinit var vm: UsersViewModel
    private lateinit var binding: FragmentUsersBinding
    private var isSearchFragment: Boolean = false
    private var buttonType: UsersListButtonType = UsersListButtonType.FOLLOW_UNFOLLOW
    private var viewType: UsersViewType = UsersViewType.LIST
    private lateinit var adapter: UsersAdapter

    companion object {
        fun newInstance(
            url: String = "",
            buttonType: UsersListButtonType = UsersListButtonType.FOLLOW_UNFOLLOW,
            viewType: UsersViewType = UsersViewType.LIST,
            searchTerm: String? = null,
            getContacts: Boolean = false,
            isSearchFragment: Boolean = false
        ): UsersFragment = UsersFragment().apply {
            // The search term is saved with the state; the rest travels in arguments. The enums
            // are stored by name and read back with valueOf in onViewCreated.
            arguments = Bundle().apply {
                putString("url", url)
                putString("buttonType", buttonType.name)
                putString("viewType", viewType.name)
                putBoolean("getContacts", getContacts)
                putBoolean("isSearchFragment", isSearchFragment)
            }
            this.searchTerm = searchTerm
        }
    }

    override fun retry() {
        loadUsers()
    }

    /**
     * The checks run in order, so circle-with-finish mode wins over the rest; otherwise tapping
     * the signed-in user opens their profile instead of following or blocking themselves.
     */
    override fun doUserAction(user: User) {
        if (viewType == UsersViewType.CIRCLE_WITH_FINISH) { // selecting multiple users for a bulk follow
            // Tapping the same user twice removes them again, so this path never adds a user
            // twice.
            if (selectedUsers.contains(user)) {
                selectedUsers.remove(user)
            } else {
                selectedUsers.add(user)
            }
            vm.fakeFollowUnfollow(user)
        } else if (user.id == SharedPrefHelper.getUserId()) {
            pushFragment(ProfileFragment.newInstance(user.id.toString()))
        } else if (buttonType == UsersListButtonType.FOLLOW_UNFOLLOW) {
            vm.followUnfollow(user)
        } else if (buttonType == UsersListButtonType.BLOCK_UNBLOCK) {
            vm.blockUnblock(user)
        }
    }

    override fun gotoProfile(userId: Long) {
        pushFragment(ProfileFragment.newInstance(userId.toString()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    private fun showSearchBoxOrNot(isSearchFragment: Boolean) {
        binding.searchViewUsers.isVisible = isSearchFragment
    }

    private fun setupSearchViewListener() {
        // Each debounced query is assigned to searchTerm, whose setter clears the adapter when the
        // term changed and the view is started; then a reload is requested.
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            val searchQueryChannel = binding.searchViewUsers.onTextChanged()
                .debounce(400)
            searchQueryChannel.consumeEach { query ->
                searchTerm = query
                loadUsers(true)
            }
        }
    }

    override fun onDestroyView() {
        // The job runs on a scope not tied to the view, so it is cancelled here to stop collecting
        // from the destroyed search view.
        searchJob?.cancel()
        searchJob = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The modes are read from the arguments, so a recreated fragment keeps them.
        arguments?.let { getContacts = it.getBoolean("getContacts"); isSearchFragment = it.getBoolean("isSearchFragment") }
        // Only non-search screens get the toolbar menu with the radio entry.
        if (!isSearchFragment)
            setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_users, container, false)
        binding.apply {
            // On every resume, a pending reload clears the adapter and loads afresh. The flag is
            // reset after loadUsers because loadUsers itself sets it to true when reload is true.
            viewLifecycleOwner.lifecycle.addObserver(
                object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        if (shouldReload) {
                            adapter.removeAll()
                            loadUsers(reload = true)
                            shouldReload = false
                        }
                    }
                }
            )
            lifecycleOwner = viewLifecycleOwner
            (activity as MainActivity).supportActionBar?.title = getString(R.string.users)
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the fields Bridge saved in onSaveInstanceState before the adapter is built from
        // items.
        Bridge.restoreInstanceState(this, savedInstanceState)
        vm = ViewModelProvider(this).get(UsersViewModel::class.java)
        vm.url = arguments?.getString("url") ?: ""
        // Missing arguments fall back to the defaults; a stored name that matches no constant
        // makes valueOf throw.
        buttonType = UsersListButtonType.valueOf(arguments?.getString("buttonType") ?: UsersListButtonType.FOLLOW_UNFOLLOW.name)
        viewType = UsersViewType.valueOf(arguments?.getString("viewType") ?: UsersViewType.LIST.name)
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val gridLayoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The position equal to the item count, one past the last user, takes all
                    // three columns; with 5 users, position 5 fills a full row.
                    return if (position == adapter.getItemsSize()) 3 else 1
                }
            }
        }
        adapter = UsersAdapter(
            items,
            this,
            buttonType,
            viewType,
            this,
            getContacts,
            metrics.widthPixels / 3
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            rvUsers.adapter = adapter
            // Only LIST uses the linear layout; every other view type uses the grid.
            rvUsers.layoutManager = if (this@UsersFragment.viewType == UsersViewType.LIST) {
                linearLayoutManager
            } else {
                gridLayoutManager
            }
            rvUsers.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Both idle and settling count as not scrolling.
                        if (newState != RecyclerView.SCROLL_STATE_DRAGGING)
                            onRecyclerViewScrollListener?.onScrolling(false)
                        else
                            onRecyclerViewScrollListener?.onScrolling(true)
                    }
                }
            )
            refreshLayout.setOnRefreshListener { loadUsers(true) }
            // These set the binding's own variables of the same names for the layout.
            vm = this@UsersFragment.vm
            viewType = this@UsersFragment.viewType
            usersListHandler = UsersListHandler()
        }
        vm.users.observe(
            viewLifecycleOwner,
            Observer<List<User>> {
                // The second argument is true for a pull-to-refresh or a pending reload, which
                // separates a fresh load from a further page.
                adapter.insertAll(it, binding.refreshLayout.isRefreshing || shouldReload)
                binding.refreshLayout.isRefreshing = false
            }
        )
        vm.loadState.observe(
            viewLifecycleOwner,
            Observer<ApiResponseStatus> {
                adapter.setState(it)
            }
        )
        vm.apiResponseMessage.observe(
            viewLifecycleOwner,
            Observer<ApiResponse<*>> {
                doApiResponseOperationIfNeed(it)
            }
        )
        vm.apiResponseMessageForBulkFollowUnfollow.observe(
            viewLifecycleOwner,
            Observer<ApiResponse<*>> {
                toast(it.message)
                // The message is always shown; only a success leaves the screen, so after a
                // failure the selection stays open for another try.
                if (it.status == ApiResponseStatus.SUCCESS) {
                    popFragment()
                }
            }
        )
        vm.updatedUser.observe(
            viewLifecycleOwner,
            Observer<User> {
                // In block mode the follow status is derived from isBlocked, so the adapter shows
                // the block state after the update.
                if (buttonType == UsersListButtonType.BLOCK_UNBLOCK) {
                    it.followStatus = if (it.isBlocked)
                        FollowStatus.BLOCKED
                    else
                        FollowStatus.UN_BLOCKED
                }
                adapter.update(it)
            }
        )
        if (items.isEmpty() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) { // Load users just for once; i.e. when they do not loaded yet
            loadUsers()
        }
        setupSearchViewListener()
        showSearchBoxOrNot(isSearchFragment)
    }

    /**
     * The choice goes in this order: contacts first, then a search when this is not a search
     * fragment and a term is set, otherwise a plain load that passes the term or an empty string.
     */
    private fun loadUsers(reload: Boolean = false) {
        shouldReload = reload
        // Without an attached activity nothing loads, though shouldReload has already been
        // updated.
        if (activity == null) {
            return
        } else if (getContacts) {
            vm.getRegisteredContacts(requireActivity().contentResolver, reload)
        } else if (!isSearchFragment && searchTerm != null) {
            vm.search(searchTerm!!, reload)
        } else {
            vm.loadUsers(reload, searchTerm ?: "")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_users_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.miRadio -> {
                pushFragment(RadioPlayerFragment.newInstance())
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    inner class UsersListHandler : FinishButtonActionHandler {
        /**
         * Sends only the ids of the users toggled on in circle-with-finish mode.
         */
        override fun finish() {
            vm.bulkFollowUnfollow(selectedUsers.map { it.id })
        }
    }
}
