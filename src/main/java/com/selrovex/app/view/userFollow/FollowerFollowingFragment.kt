/*
 * Shows a follower or following list fetched from a URL, backed by UsersViewModel and a
 * UserFollowAdapter that is built over the fragment's own items list. Every fetch goes through
 * loadUsers, which records the reload flag in shouldReload and then asks the view model. LiveData
 * observers set up in onViewCreated feed the adapter with users, load state, updated users and
 * follow-request data. The first fetch normally comes from an ON_RESUME observer on the view
 * lifecycle, because shouldReload starts true; observeUsers clears that flag once results arrive.
 * Search text, pull-to-refresh and accept/reject results all trigger reloads whose results replace
 * the list.
 */
package com.selrovex.app.view.userFollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentFollowerFollowingBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.OnFollowRequestClickListener
import com.selrovex.app.listener.OnScrollingListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.adapter.userFollowAdapter.UserFollowAdapter
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.core.api.User
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.event.AcceptRejectEvent
import com.selrovex.core.extensions.debounce
import com.selrovex.core.extensions.onTextChanged
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.type.UsersViewType
import com.selrovex.core.util.SharedPrefHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowerFollowingFragment : Fragment(), Retryable, UserItemActionsHandler, OnFollowRequestClickListener {

    private lateinit var binding: FragmentFollowerFollowingBinding
    private lateinit var usersViewModel: UsersViewModel
    /**
     * initArguments overwrites this and falls back to FOLLOW_UNFOLLOW when the "buttonType"
     * argument is absent.
     */
    private var buttonType: UsersListButtonType = UsersListButtonType.FOLLOW_UNFOLLOW
    private var viewType: UsersViewType = UsersViewType.LIST
    private lateinit var adapter: UserFollowAdapter
    /**
     * Starts true so the first ON_RESUME fetches the list; observeUsers also reads it to decide
     * whether results replace the list, and clears it.
     */
    var shouldReload = true
    private var searchJob: Job? = null
    /**
     * The adapter is created over this list in setupRecyclerView, and the state saver writes and
     * reads it, so it must be restored before setupRecyclerView runs.
     */
    var items: ArrayList<User> = arrayListOf()
    var searchTerm: String? = null
        set(value) {
            // With no view there is no lifecycle or adapter to touch, so the value is only stored
            // and the next ON_RESUME reloads.
            if (view == null) {
                field = value
                shouldReload = true
                return
            }
            // Once the view is started, the shown rows are cleared on every assignment, even when
            // the value is unchanged.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                adapter.removeAll()
            }
            // A new term loads at once only while resumed; otherwise it waits in shouldReload. For
            // example, restoring "abc" during onViewCreated finds the view lifecycle below
            // STARTED, so the term is stored and flagged.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && field != value) {
                field = value
                loadUsers(true)
            } else {
                if (field != value) {
                    field = value
                    shouldReload = true
                }
            }
        }

    private lateinit var followType: FollowType
    var onScrollingListener: OnScrollingListener? = null

    companion object {
        @JvmStatic
        fun newInstance(followType: FollowType, url: String): FollowerFollowingFragment {
            return FollowerFollowingFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putSerializable("followType", followType)
                }
            }
        }
    }

    override fun retry() {
        loadUsers()
    }

    override fun doUserAction(user: User) {
        // Tapping your own row opens your profile; other rows toggle follow only in
        // FOLLOW_UNFOLLOW mode and otherwise do nothing.
        if (user.id == SharedPrefHelper.getUserId()) {
            pushFragment(ProfileFragment.newInstance(user.id.toString()))
        } else if (buttonType == UsersListButtonType.FOLLOW_UNFOLLOW) {
            usersViewModel.followUnfollow(user)
        }
    }


    override fun gotoProfile(userId: Long) {
        pushFragment(ProfileFragment.newInstance(userId.toString()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This pairs with Bridge.restoreInstanceState in onViewCreated.
        Bridge.saveInstanceState(this, outState)

    }

    override fun onStart() {
        super.onStart()
        // Because the fragment registers in onStart and unregisters in onStop, AcceptRejectEvent
        // is received only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentFollowerFollowingBinding>(inflater, R.layout.fragment_follower_following, container, false)
            .also { binding ->
                viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                    // The observer is attached to each new view lifecycle and runs on every
                    // resume, but it loads only while shouldReload is set.
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        if (shouldReload) {
                            loadUsers(true)
                        }
                    }
                })
                binding.lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view model is scoped to the fragment, not its view, loaded data outlives
        // view recreation.
        usersViewModel = ViewModelProvider(this).get(UsersViewModel::class.java)
        initArguments()
    }

    private fun initArguments() {
        usersViewModel.url = arguments?.getString("url") ?: ""
        viewType = UsersViewType.valueOf(arguments?.getString("viewType") ?: UsersViewType.LIST.name)
        buttonType = UsersListButtonType.valueOf(arguments?.getString("buttonType") ?: UsersListButtonType.FOLLOW_UNFOLLOW.name)
        followType = arguments?.getSerializable("followType") as FollowType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring before setupRecyclerView lets the adapter be built over the restored items.
        Bridge.restoreInstanceState(this, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()
        setupRefreshLayout()
        setupSearchViewListener()
        setupScrollingRecyclerViewInViewPager()
        observeFollowRequest()
        observeUsers()
        observeLoadState()
        observeApiMessage()
        observeFollowUnfollow()
        observeUpdateUser()
        // The view is usually not resumed yet at this point, so the ON_RESUME observer normally
        // does the first load instead.
        if (items.isEmpty()) {
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                loadUsers()
            }
        }
    }

    private fun observeFollowRequest() {
        usersViewModel.followRequest.observe(viewLifecycleOwner, Observer { followRequest ->
            adapter.followRequest = followRequest
        })
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            loadUsers(reload = true)
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = UserFollowAdapter(items, this@FollowerFollowingFragment, buttonType, this, this)
        binding.rvUsers.apply {
            adapter = this@FollowerFollowingFragment.adapter
            layoutManager = linearLayoutManager
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptRejectEvent(event: AcceptRejectEvent) {
        loadUsers(true)
    }


    private fun setupScrollingRecyclerViewInViewPager() {
        // Only DRAGGING and IDLE are forwarded; SETTLING leaves the listener's last reported value
        // unchanged.
        binding.rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        onScrollingListener?.onScrolling(false)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        onScrollingListener?.onScrolling(true)
                    }
                }
            }
        })
    }

    private fun observeUsers() {
        usersViewModel.users.observe(viewLifecycleOwner, Observer {
            // Results replace the list when a pull-to-refresh is spinning or a reload was
            // requested. Clearing both afterwards means later results are passed with false until
            // a new reload sets the flag.
            adapter.insertAll(it, binding.refreshLayout.isRefreshing || shouldReload)
            shouldReload = false
            binding.refreshLayout.isRefreshing = false
        })
    }

    private fun observeLoadState() {
        usersViewModel.loadState.observe(viewLifecycleOwner, Observer {
            adapter.setState(it)
        })
    }


    private fun observeApiMessage() {
        usersViewModel.apiResponseMessage.observe(viewLifecycleOwner, Observer {
            doApiResponseOperationIfNeed(it)
        })
    }

    private fun observeFollowUnfollow() {
        usersViewModel.apiResponseMessageForBulkFollowUnfollow.observe(viewLifecycleOwner, Observer {
            toast(it.message)
            // The screen closes only when the bulk follow/unfollow result is a success; the
            // message is shown either way.
            if(it.status == ApiResponseStatus.SUCCESS) popFragment()
        })

        usersViewModel.followRequestAcceptOrReject.observe(viewLifecycleOwner, Observer {
            // Any accept or reject result reloads the whole list.
            loadUsers(true)
        })
    }

    private fun observeUpdateUser() {
        usersViewModel.updatedUser.observe(viewLifecycleOwner, Observer {
            adapter.update(it)
        })
    }


    private fun setupSearchViewListener() {
        // This scope is not tied to the fragment, so onDestroyView must cancel searchJob or the
        // collector would keep using a destroyed binding.
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            binding.searchViewUsers.onTextChanged()
                .debounce(400L)
                .consumeEach {
                    // Assigning through the setter may already start a load while resumed; this
                    // call then requests a reload with the new term, debounced to 400 ms of typing
                    // pause.
                    searchTerm = it
                    loadUsers(reload = true)
                }

        }
    }

    override fun onDestroyView() {
        // The search collector is cancelled before super tears the view down.
        searchJob?.cancel()
        searchJob = null
        super.onDestroyView()
    }


    private fun loadUsers(reload: Boolean = false) {
        // The flag is set even when no request goes out, so observeUsers still sees the intended
        // reload.
        shouldReload = reload
        // When no activity is attached, no request is made.
        activity?.let {
            // A null search term is sent as an empty string.
            usersViewModel.loadUsers(reload, searchTerm ?: "")
        } ?: return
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
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onFollowRequestClick(followRequest: FollowRequest) {
        // The same request screen opens whichever request was tapped.
        pushFragment(FollowRequestFragment.newInstance())
    }

}
