/*
 * Shows the signed-in user's notifications in a RecyclerView fed by NotificationsViewModel, with
 * follow-request data from UsersViewModel passed to the same adapter. onViewCreated restores saved
 * items first, builds the adapter around them, and wires the LiveData observers and
 * pull-to-refresh. It fetches only when the list is still empty, so restored items are shown
 * without a new request. Row taps go through NotificationItemHandler, which opens profile, post or
 * external screens. EventBus registration between onStart and onStop lets accept and reject events
 * from elsewhere reload the follow requests.
 */
package com.selrovex.app.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentNotificationsBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.listener.FragmentReselectionListener
import com.selrovex.app.listener.OnFollowRequestClickListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.adapter.NotificationsAdapter
import com.selrovex.app.view.fragment.DataItem
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.view.userFollow.FollowRequestFragment
import com.selrovex.app.viewmodel.NotificationsViewModel
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.core.api.AdminNotification
import com.selrovex.core.api.Comment
import com.selrovex.core.api.Follow
import com.selrovex.core.api.Like
import com.selrovex.core.api.Notification
import com.selrovex.core.api.SentPost
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.event.AcceptRejectEvent
import com.selrovex.core.event.PushNotificationBadgeResetEvent
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.type.NotificationType
import com.selrovex.core.util.SharedPrefHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationsFragment : Fragment(),
    Retryable, TextLinkClickListener, FragmentReselectionListener,
    OnFollowRequestClickListener {
    companion object {
        fun newInstance() = NotificationsFragment()
    }

    lateinit var vm: NotificationsViewModel
    private lateinit var usersViewModel : UsersViewModel
    private lateinit var adapter: NotificationsAdapter
    internal lateinit var layoutManager: LinearLayoutManager
    private lateinit var binding : FragmentNotificationsBinding


    // Saved and restored by NotificationsFragment$$StateSaver
    var items: ArrayList<DataItem> = ArrayList()


    /**
     * Loads notifications without the refresh flag but always forces a follow-request reload.
     */
    override fun retry() {
        vm.loadNotifications()
        fetchUserToGetFollowRequests(true)
    }

    override fun fragmentReselected() {
        // Reselection can arrive before onViewCreated has built the list, so it does nothing then.
        if (!this::layoutManager.isInitialized) {
            return
        }
        // Jump close to the top first so the smooth scroll stays short
        val position = layoutManager.findFirstVisibleItemPosition()
        val offset = 20
        // With the first visible row at 57, it jumps to 20 and then smooth-scrolls to 0. With it
        // at 5, the jump goes to 5, so only the smooth scroll moves the list.
        val position1 = if (position > offset) offset else layoutManager.findFirstVisibleItemPosition()
        if(position1 > 0)
            binding.rvNotifications.scrollToPosition(position1)
        binding.rvNotifications.smoothScrollToPosition(0)
    }

    /**
     * Hashtag taps do nothing on this screen.
     */
    override fun onClickHashTag(hashTag:String){}

    override fun onClickMention(mention:String)
    {
        // Mentions and usernames both open a profile keyed by the raw text.
        pushFragment(ProfileFragment.newInstance(mention))
    }
    override fun onClickUsername(username:String)
    {
        pushFragment(ProfileFragment.newInstance(username))
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    override fun onStart() {
        super.onStart()
        // The guard stops a second register call for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Events posted while the fragment is stopped are not delivered here.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to run before the adapter is built below, because restore replaces the items
        // list and the adapter must receive the restored one.
        Bridge.restoreInstanceState(this, savedInstanceState)
        vm = ViewModelProvider(this).get(NotificationsViewModel::class.java)
        usersViewModel = ViewModelProvider(this).get(UsersViewModel::class.java)
        // Set before any loadUsers call, so every follow-request fetch targets the stored user's
        // followers.
        usersViewModel.url = "follow/followers/user/"+ SharedPrefHelper.getUserId()

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        adapter = NotificationsAdapter(items,this,NotificationItemHandler(),
            this,
            this
        )
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Lets the binding observe LiveData only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvNotifications.adapter = adapter
        binding.rvNotifications.layoutManager = layoutManager

        // Pull-to-refresh passes true so the view model reloads and the adapter replaces rows
        // instead of appending.
        binding.refreshLayout.setOnRefreshListener {
            vm.loadNotifications(true)
            fetchUserToGetFollowRequests(true)
        }
        vm.notifications.observe(viewLifecycleOwner, Observer {
            // The badge resets on a manual refresh or the first load into an empty list, but not
            // on later page appends.
            if(binding.refreshLayout.isRefreshing || items.isEmpty())
                EventBus.getDefault().post(PushNotificationBadgeResetEvent(true))
            // isRefreshing is read here before it is cleared on the next line. That order is what
            // tells the adapter to replace rows rather than append.
            adapter.insertAll(groupNotifications(it),binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = false
        })
        vm.updatedNotification.observe(viewLifecycleOwner, Observer {
            // A follow returned after accept or reject is marked accepted locally, and pending
            // requests are refetched before the row is redrawn.
            if(it.notifiable is Follow) {
                (it.notifiable as Follow).isAccepted = true
                fetchUserToGetFollowRequests(true)
            }
            adapter.update(it)
        })
        vm.loadState.observe(viewLifecycleOwner, Observer {
            adapter.setState(it)
        })
        vm.apiResponseMessage.observe(viewLifecycleOwner, Observer {
            doApiResponseOperationIfNeed(it)
        })
        observeFollowRequest()
        // Restored or retained items skip the initial network load.
        if(items.isEmpty()) {
            vm.loadNotifications()
            fetchUserToGetFollowRequests()

        }
    }

    /**
     * Wraps each notification in exactly one NotificationItem, keeping the order. An empty input
     * gives an empty list.
     */
    private fun groupNotifications(notifiers: List<Notification>): List<DataItem> {

        val items = mutableListOf<DataItem>()
        notifiers.forEach {
            items.add(DataItem.NotificationItem(it))
        }
        return items
    }


    inner class NotificationItemHandler{
        fun gotoProfile(notification: Notification){
            // -1 stays when the notifiable is an AdminNotification or any other type. Together
            // with the check below, that means no profile opens for those, or for ids of 0 or
            // less.
            var sender = -1L
            when(val notifiable = notification.notifiable){
                is Comment -> {
                    sender = notifiable.user.id
                }
                is Follow -> {
                    sender = notifiable.follower.id
                }
                is Like -> {
                    sender = notifiable.user.id
                }
                is SentPost -> {
                    sender = notifiable.senderUser.id
                }
            }
            if(sender > 0)
                this@NotificationsFragment.pushFragment(ProfileFragment.newInstance(sender.toString()))
        }

        /**
         * Non-follow notifications are ignored. The updated notification comes back through
         * vm.updatedNotification.
         */
        fun acceptOrRejectFollowRequest(notification: Notification, isAccepted:Boolean) {
            if(notification.notifiable is Follow)
                vm.followRequestAcceptOrRejectByNotificationId((notification.notifiable!! as Follow).id, isAccepted)
        }

        fun showNotificationTarget(notification: Notification){

            when(val notifiable = notification.notifiable) {
                is Comment -> {
                    // A comment with no post opens PostListFragment with id 0.
                    this@NotificationsFragment.pushFragment(PostListFragment.newInstance(notifiable.post?.id ?: 0L))
                }
                is Follow -> {
                    this@NotificationsFragment.pushFragment(ProfileFragment.newInstance(notifiable.follower.id.toString()))
                }
                is Like -> {
                    this@NotificationsFragment.pushFragment(PostListFragment.newInstance(notifiable.post.id))
                }
                is SentPost -> {
                    this@NotificationsFragment.pushFragment(PostListFragment.newInstance(notifiable.post.id))
                }
                is AdminNotification -> {
                    val post = notifiable.post
                    if(post != null){
                        this@NotificationsFragment.pushFragment(PostListFragment.newInstance(post?.id ?: 0L))
                    }else if(notifiable.target != null){
                        val id = notifiable.target.orEmpty().toLongOrNull() ?: 0L
                        if(id > 0 && (notification.type == NotificationType.SHOW_POST)){
                            this@NotificationsFragment.pushFragment(PostListFragment.newInstance(id))
                        }else if(notifiable.target?.startsWith("http") == true){
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notifiable.target)))
                        }
                    }
                }
            }
        }
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_notification_menu, menu)
    }

    /**
     * The radio item opens the player screen. Any other item is passed to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.miRadio -> {
                pushFragment(RadioPlayerFragment.newInstance())
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    private fun fetchUserToGetFollowRequests(reload: Boolean = false){
        // Callbacks such as refresh or EventBus can fire while the fragment is detached, so the
        // load is skipped then.
        if(activity == null)
            return
        usersViewModel.loadUsers(reload)
    }

    private fun observeFollowRequest(){
        // The adapter gets the latest pending follow requests each time they change.
        usersViewModel.followRequest.observe(viewLifecycleOwner, Observer {
           adapter.followRequest = it
        })
        // After any accept or reject through UsersViewModel, the request list is fetched again so
        // the adapter does not keep stale entries.
        usersViewModel.followRequestAcceptOrReject.observe(viewLifecycleOwner, Observer {
            fetchUserToGetFollowRequests(true)
        })
    }

    /**
     * Delivered on the main thread while started. It keeps follow requests current when they are
     * handled on another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptRejectEvent(event: AcceptRejectEvent) {
        fetchUserToGetFollowRequests(true)
    }

    /**
     * Opens the full follow-request screen, whichever request was tapped.
     */
    override fun onFollowRequestClick(followRequest: FollowRequest){
        pushFragment(FollowRequestFragment.newInstance())
    }

}
