/*
 * Shows a vertical, pull-to-refresh list of promotion lists that HotlistViewModel loads, as a
 * general, video or podcast variant chosen by two flags. The flags are set by newInstance, written
 * in onSaveInstanceState and read back in onViewCreated, which copies them into the view model
 * before any load. The view model's promotionLists and loadState feed HotlistAdapter and clear the
 * refresh spinner, while the items list shared with the adapter goes through Bridge state saving.
 * Two inner handlers turn taps into fragment pushes, playback through mpAccessor, a login dialog
 * or an external browser intent.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentHotlistBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.listener.FragmentReselectionListener
import com.selrovex.app.listener.PromotionListActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.adapter.HotlistAdapter
import com.selrovex.app.view.dialog.LoginDialog
import com.selrovex.app.view.media.MediaPlayerFragment
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.viewmodel.HotlistViewModel
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotedPlaylist
import com.selrovex.core.api.PromotionBannerItem
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.User
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.type.PromotionListType
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.type.UsersViewType
import com.selrovex.core.util.SharedPrefHelper

class HotlistFragment : PostBaseFragment(), Retryable, FragmentReselectionListener,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Typed as PostBaseViewModel for the base class, but onViewCreated always assigns a
     * HotlistViewModel, so the casts below hold only after that point.
     */
    override lateinit var vm: PostBaseViewModel
    private lateinit var binding: FragmentHotlistBinding
    lateinit var adapter: HotlistAdapter
    /**
     * Both flags false gives the general hot list. They are plain fields rather than arguments, so
     * they survive recreation only through onSaveInstanceState.
     */
    var isVideoList: Boolean = false
    var isPodcastList: Boolean = false
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The same list object is handed to HotlistAdapter, and if it is non-empty when the view is
     * created, no new load starts.
     */
    var items: ArrayList<PostOrHashtagOrUserOrPromotableList> = arrayListOf()
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Bridge runs the generated state saver, which stores items under "Items". The flags are
        // written separately and read back in onViewCreated.
        Bridge.saveInstanceState(this, outState)
        outState.putBoolean("isVideoList", isVideoList)
        outState.putBoolean("isPodcastList", isPodcastList)
    }
    companion object {
        fun newInstance(
            isVideoList: Boolean = false,
            isPodcastList: Boolean = false
        ): HotlistFragment {
            return HotlistFragment().apply {
                this.isVideoList = isVideoList
                this.isPodcastList = isPodcastList
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hotlist,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores state before the flags are read and before items is checked, so a restored
        // non-empty list skips the reload below.
        Bridge.restoreInstanceState(this, savedInstanceState)
        savedInstanceState?.let {
            // The current field value is the default, so a fresh instance keeps what newInstance
            // set.
            isVideoList = it.getBoolean("isVideoList", isVideoList)
            isPodcastList = it.getBoolean("isPodcastList", isPodcastList)
        }
        // The view model is scoped to this fragment, and the flags are copied on every view
        // creation, ahead of loadData, so it knows which list to fetch.
        vm = ViewModelProvider(this).get(HotlistViewModel::class.java)

        (vm as HotlistViewModel).isVideoList = isVideoList
        (vm as HotlistViewModel).isPodcastList = isPodcastList

        binding.lifecycleOwner = this
        binding.vm = vm as HotlistViewModel

        binding.hotlistFragmentHandler = HotlistFragmentHandler()

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        adapter =
            HotlistAdapter(
                items,
                viewLifecycleOwner,
                this,
                Handler(),
                HotlistHandler(),
                displayMetrics
            )
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Keeps up to 100 off-screen item views without rebinding them when the user scrolls back.
        binding.rvPromotionLists.setItemViewCacheSize(100)
        binding.rvPromotionLists.adapter = adapter
        binding.rvPromotionLists.layoutManager = layoutManager
        binding.rvPromotionLists.isNestedScrollingEnabled = true


        // Both observers below clear the spinner, so it stops whether new lists arrive or only the
        // load state changes.
        binding.refreshLayout.setOnRefreshListener { (vm as HotlistViewModel).loadData() }
        (vm as HotlistViewModel).promotionLists.observe(viewLifecycleOwner) { lists ->
            adapter.insertAll(lists, true)
            binding.refreshLayout.isRefreshing = false
        }
        vm.loadState.observe(viewLifecycleOwner) {
            adapter.setState(it)
            binding.refreshLayout.isRefreshing = false
        }
        vm.apiResponseMessage.observe(viewLifecycleOwner) { apiResponse ->
            doApiResponseOperationIfNeed(apiResponse)
        }
        // A first creation loads data. A recreated view with restored items shows them as they
        // are.
        if (items.isEmpty())
            (vm as HotlistViewModel).loadData()

        binding.executePendingBindings()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The first menu is used only for the general list. The video and podcast variants both
        // use the video menu.
        if (!isVideoList && !isPodcastList)
            inflater.inflate(R.menu.toolbar_hotlist_menu, menu)
        else
            inflater.inflate(R.menu.toolbar_video_hotlist_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Each entry pushes a new HotlistFragment with one flag set, and pushFragment's
            // Boolean becomes the handled result.
            R.id.miPodcast -> pushFragment(newInstance(false, true))

            R.id.miVideos -> pushFragment(newInstance(true, false))

            R.id.miRadio -> pushFragment(RadioPlayerFragment.newInstance())

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun fragmentReselected() {
        // Reselection can arrive before onViewCreated has built the layout manager, so nothing
        // happens then.
        if (!this::layoutManager.isInitialized) return
        // Scrolls smoothly back to the first item.
        layoutManager.smoothScrollToPosition(binding.rvPromotionLists, RecyclerView.State(), 0)
    }

    override fun retry() {
        (vm as HotlistViewModel).loadData()
    }

    inner class HotlistFragmentHandler {
        fun gotoSearch() {
            pushFragment(SearchFragment.newInstance())
        }
    }

    inner class HotlistHandler : PromotionListActionsHandler {
        override fun gotoPromotedUserProfile(user: User) {
            pushFragment(ProfileFragment.newInstance(user.id.toString()))
        }

        override fun seeMore(promotionList: PromotionList) {
            // Only USER lists open the promoted-users screen, and every other type is ignored.
            if(promotionList.type != PromotionListType.USER)
                return
            pushFragment(
                UsersFragment.newInstance(
                    "promotions/promoted-users",
                    UsersListButtonType.FOLLOW_UNFOLLOW,
                    UsersViewType.CIRCLE_WITH_FINISH
                )
            )
        }

        override fun gotoPromotedUsers() {
            // Logged-out users get the login dialog instead. If the fragment is detached, activity
            // is null and nothing is shown.
            if (!SharedPrefHelper.isLoggedIn()) {
                activity?.let { LoginDialog(it).show() }
                return
            }
            pushFragment(
                UsersFragment.newInstance(
                    "promotions/promoted-users",
                    UsersListButtonType.FOLLOW_UNFOLLOW,
                    UsersViewType.CIRCLE_WITH_FINISH
                )
            )
        }

        override fun playRadio(radio: RadioStation) {
            // Playback starts before the player screen is pushed, so the screen opens on a station
            // that is already playing.
            mpAccessor.play(radio.post)
            pushFragment(RadioPlayerFragment.newInstance(false))
        }

        override fun playVideo(post: Post, promotionList: PromotionList) {
            // Queues the whole promotion list under the HOT playlist type, starting at the tapped
            // post.
            mpAccessor.playPromotionList(promotionList, MediaPlayerService.PlaylistTypes.HOT, post)
            pushFragment(MediaPlayerFragment.newInstance())
        }

        override fun loadPlaylist(promotedPlaylist: PromotedPlaylist) {
            pushFragment(MediaPlayerFragment.newInstance(promotedPlaylist.id))
        }

        override fun loadPromotionPlaylist(promotionList: PromotionList) {
            // USER lists push the player with id 0L and start no playback. Other types start
            // playback without navigating.
            if (promotionList.type == PromotionListType.USER) {
                pushFragment(MediaPlayerFragment.newInstance(0L))
                return
            }

            mpAccessor.playPromotionList(promotionList, MediaPlayerService.PlaylistTypes.HOT)
        }

        override fun doBannerRequiredAction(bannerItem: PromotionBannerItem) {
            val postId = bannerItem.url?.toLongOrNull()
            if (postId != null) {
                pushFragment(
                    PostListFragment.newInstance(postId)
                )
            } else if (bannerItem.url != null && bannerItem.url!!.startsWith("http")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(bannerItem.url)
                startActivity(intent)
            }
        }

        override fun goToPlaylists(userId: Long) {
            pushFragment(PlaylistsFragment.newInstance(userId))
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Refresh is enabled only when the app bar is fully expanded, at offset 0. At an offset
        // such as -40 it is disabled, so the swipe moves the bar instead.
        binding.refreshLayout.isEnabled = verticalOffset == 0
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so the listener is attached once and only while
        // the fragment is resumed.
        binding.appbar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.appbar.removeOnOffsetChangedListener(this)
    }
}
