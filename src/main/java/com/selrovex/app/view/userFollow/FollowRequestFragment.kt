/*
 * Shows the signed-in user's pending follow requests in a list that can be searched and refreshed,
 * and lets each request be accepted or rejected. UsersViewModel is given a URL built from the
 * stored user id, and the fragment asks it to fetch on each view resume, swipe refresh, retry or
 * debounced search edit. Its LiveData streams feed users, load state and API messages back into
 * the adapter. shouldReload records whether the next batch replaces the rows. An accept or reject
 * result is posted on EventBus and removes the chosen user's row.
 */
package com.selrovex.app.view.userFollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.livefront.bridge.Bridge
import com.selrovex.app.databinding.FragmentFollowRequestBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.listener.OnAcceptOrRejectRequestListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.adapter.userFollowAdapter.UserFollowRequestAdapter
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.core.api.User
import com.selrovex.core.event.AcceptRejectEvent
import com.selrovex.core.extensions.debounce
import com.selrovex.core.extensions.onTextChanged
import com.selrovex.core.util.SharedPrefHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FollowRequestFragment : Fragment(), Retryable, UserItemActionsHandler,
    OnAcceptOrRejectRequestListener {

    private lateinit var binding: FragmentFollowRequestBinding
    private lateinit var usersViewModel: UsersViewModel
    private lateinit var adapter: UserFollowRequestAdapter

    var users = arrayListOf<User>()
    private var userSelected: User? = null
    private var searchJob: Job? = null

    /**
     * With no view, the term is stored and a reload is flagged. With a view at least STARTED, the
     * adapter is cleared first. A changed term then fetches at once only when the view is RESUMED;
     * otherwise it is stored with a reload flagged. An unchanged term leaves the field and the
     * flag as they are.
     */
    var searchTerm: String? = null
        set(value) {
            if (view == null) {
                field = value
                shouldReload = true
            } else {
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) adapter.removeAll()
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && field != value) {
                    field = value
                    fetchFollowRequests(true)
                } else if (field != value) {
                    field = value
                    shouldReload = true
                }
            }
        }

    /**
     * observeUsers reads this to decide how a batch is inserted, and fetchFollowRequests
     * overwrites it on every call.
     */
    var shouldReload = true

    companion object {
        @JvmStatic
        fun newInstance(): FollowRequestFragment {
            return FollowRequestFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        usersViewModel = ViewModelProvider(this)[UsersViewModel::class.java]
        // The endpoint is set once per fragment instance, so each later fetch passes only the
        // reload flag and the search term.
        usersViewModel.url = "follow/followers/user/${SharedPrefHelper.getUserId()}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFollowRequestBinding.inflate(inflater)

        // Each time the view reaches RESUMED a full reload runs, so the list is fetched again
        // whenever the screen returns to the foreground.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                fetchFollowRequests(true)
            }
        })

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the search term goes through its setter. The view lifecycle is still below
        // STARTED here, so the setter only stores the term and flags a reload and never touches
        // the adapter, which does not exist until the next line.
        Bridge.restoreInstanceState(this, savedInstanceState)
        setupRecyclerView()
        setupSweepRefreshLayout()
        setupSearchViewListener()
        observeUsers()
        observeLoadState()
        observeAcceptOrReject()
        observeApiMessage()
        // Initial loading is otherwise left to the ON_RESUME observer. This call applies only if
        // the view is already resumed and no users were restored.
        if (users.isEmpty() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) fetchFollowRequests()
    }

    override fun onDestroyView() {
        // The search coroutine runs in its own Main scope rather than the view's, so it must be
        // cancelled here or it would keep collecting from a destroyed view's search box.
        searchJob?.cancel()
        searchJob = null
        super.onDestroyView()
    }

    private fun setupSweepRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener { fetchFollowRequests(true) }
    }

    private fun setupSearchViewListener() {
        // Typing "abc" quickly produces one emission of "abc", sent once input has paused for 400
        // ms.
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            binding.searchViewUsers.onTextChanged()
                .debounce(400L)
                .consumeEach { term ->
                    searchTerm = term
                    fetchFollowRequests(true)
                }
        }
    }

    private fun observeApiMessage() {
        usersViewModel.apiResponseMessage.observe(viewLifecycleOwner) {
            doApiResponseOperationIfNeed(it)
        }
    }

    private fun observeAcceptOrReject() {
        // The removed row belongs to the user most recently passed to onAcceptedOrReject, so when
        // requests overlap, only the latest selection is removed.
        usersViewModel.followRequestAcceptOrReject.observe(viewLifecycleOwner) {
            EventBus.getDefault()
                .post(AcceptRejectEvent(isAccept = it))

            userSelected?.let {
                adapter.remove(it)
            }
        }
    }

    private fun observeUsers() {
        usersViewModel.users.observe(viewLifecycleOwner) {
            // The second argument is true when a swipe refresh is showing its spinner or when the
            // last fetch asked for a reload.
            adapter.insertAll(
                it,
                (binding.swipeRefreshLayout.isRefreshing) || shouldReload
            )
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun observeLoadState() {
        usersViewModel.loadState.observe(viewLifecycleOwner) {
            adapter.setState(it)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        adapter =
            UserFollowRequestAdapter(this, this, this)
        binding.recyclerViewFollowRequests.apply {
            adapter = this@FollowRequestFragment.adapter
            this.layoutManager = layoutManager
        }
    }

    /**
     * The reload flag is recorded before the activity check, so even a skipped fetch updates it. A
     * null search term is sent as an empty string.
     */
    private fun fetchFollowRequests(reload: Boolean = false) {
        shouldReload = reload
        activity ?: return
        usersViewModel.fetchFollowRequests(reload, searchTerm ?: "")
    }

    override fun retry() {
        fetchFollowRequests(true)
    }

    override fun doUserAction(user: User) {
        super.doUserAction(user)
    }

    override fun gotoProfile(userId: Long) {
        pushFragment(ProfileFragment.newInstance(userId.toString()))
    }

    /**
     * The user is remembered so that observeAcceptOrReject can remove its row once the view model
     * reports the result.
     */
    override fun onAcceptedOrReject(user: User, isAccept: Boolean) {
        userSelected = user
        usersViewModel.followRequestAcceptOrReject(user.id, isAccepted = isAccept)
    }
}
