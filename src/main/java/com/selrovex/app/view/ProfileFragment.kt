/*
 * Shows a user's profile as a header row followed by that user's posts in one RecyclerView,
 * switching between a three-column grid and a detailed vertical list. The profile is loaded by id
 * or username; each profile result then triggers a post load, but only when the user can be
 * interacted with. Posts reach PostListAdapter through LiveData observers on the ProfileViewModel.
 * Video and music posts are handed to the shared media player as a profile playlist tied to the
 * profile owner's id. The @State fields are saved and restored through Bridge, so a recreated
 * fragment keeps its list, view mode and loaded profile without fetching them again.
 */
package com.selrovex.app.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentProfileBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.gotoLogin
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.FragmentOnBackPressed
import com.selrovex.app.listener.FragmentReselectionListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UploadPostClickListener
import com.selrovex.app.view.adapter.PostListAdapter
import com.selrovex.app.view.media.LocalMediaCategoriesFragment
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.view.setting.EditProfileFragment
import com.selrovex.app.view.setting.SettingRootFragment
import com.selrovex.app.view.userFollow.FollowType
import com.selrovex.app.view.userFollow.FollowerFollowingPagerFragment
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.app.viewmodel.ProfileViewModel
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.api.Post
import com.selrovex.core.api.ProfileInfo
import com.selrovex.core.event.AcceptRejectEvent
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.type.PostType
import com.selrovex.core.type.ReportableType
import com.selrovex.core.type.RvPostViewType
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.util.SharedPrefHelper
import org.greenrobot.eventbus.EventBus

/**
 * Bundle key for the id or username; newInstance writes it and onCreate reads it.
 */
private const val USER_ID_OR_USERNAME = "userIdOrUsername"
private const val PERMISSIONS_REQUEST_READ_STORAGE = 441

/**
 * Also serves as the options dialog callback, the retry target, the bottom tab reselection target
 * and a back press handler.
 */
class ProfileFragment :
    PostBaseFragment(),
    OptionsListDialogFragment.OptionItemSelectionListener, Retryable,
    FragmentReselectionListener, FragmentOnBackPressed {

    private lateinit var binding: FragmentProfileBinding
    private lateinit var adapter: PostListAdapter
    /**
     * Declared with the base type but always assigned a ProfileViewModel in onViewCreated, which
     * every cast below relies on; reading it before that throws.
     */
    override lateinit var vm: PostBaseViewModel
    private lateinit var usersViewModel: UsersViewModel

    /**
     * True only while the detailed list was opened from one post by switchToDetailsView;
     * onBackPressed then returns straight to the grid.
     */
    @State
    var shouldReturnViewType: Boolean = false

    /**
     * Picks both the layout manager and the adapter's row style; onViewCreated uses the restored
     * value to choose the grid or the list.
     */
    @State
    var currentViewType: RvPostViewType = RvPostViewType.SIMPLE

    /**
     * Handed to the adapter at creation and also read by the span lookup, playAll, playPost and
     * switchToDetailsView.
     */
    @State
    var items: ArrayList<PostOrHashtagOrUserOrPromotableList> = arrayListOf()

    /**
     * A default instance has user id 0, which onViewCreated treats as "nothing loaded yet" and
     * answers by calling loadUserInfo.
     */
    @State
    var profileInfo: ProfileInfo = ProfileInfo()

    /**
     * Grid position saved when the detailed list is entered and scrolled back to when the grid
     * returns.
     */
    private var lastScrollPosition = 0

    private var userIdOrUsername: String = ""

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Set only when the host activity implements the listener, and cleared in onDetach.
     */
    private var uploadPostClickListener: UploadPostClickListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the @State fields; onViewCreated reads them back before building the adapter.
        Bridge.saveInstanceState(this, outState)
    }

    companion object {

        fun newInstance(userIdOrUsername: String): ProfileFragment {
            val fragment = ProfileFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID_OR_USERNAME, userIdOrUsername)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Results arrive through the posts observer set up in onViewCreated.
     */
    override fun retry() {
        (vm as ProfileViewModel).loadPosts(profileInfo.user.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        usersViewModel = ViewModelProvider(this)[UsersViewModel::class.java]
        // With no argument the logged-in user's id is used, so for id 42 this becomes "42" and the
        // fragment shows the user's own profile.
        userIdOrUsername = arguments?.getString(USER_ID_OR_USERNAME) ?: "${SharedPrefHelper.getUserId()}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the adapter is built so it receives the saved items, view type and
        // profile.
        Bridge.restoreInstanceState(this, savedInstanceState)

        vm = ViewModelProvider(this)[ProfileViewModel::class.java]
        val displayMetrics = DisplayMetrics()
        // The screen width in pixels is passed to the adapter to size its rows.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        gridLayoutManager = GridLayoutManager(context, 3)
        adapter = PostListAdapter(
            items,
            this,
            displayMetrics.widthPixels,
            currentViewType,
            true,
            MediaPlayerService.PlaylistTypes.PROFILE,
            this,
            viewLifecycleOwner
        )
        adapter.profileActionsHandler = ProfileActionsHandler()
        adapter.postActionsHandler = Handler()
        adapter.profileInfo = profileInfo
        binding.lifecycleOwner = viewLifecycleOwner
        // the profile header and the last row take the full grid width
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 10 items, position 0 (header) and position 11 each span all 3 columns,
                // while positions 1 to 10 take one column each.
                return if (position == 0 || position == items.size + 1) 3 else 1
            }
        }

        binding.rvProfile.adapter = adapter
        binding.rvProfile.layoutManager =
            if (currentViewType == RvPostViewType.SIMPLE) gridLayoutManager else linearLayoutManager

        // Refreshing reloads the profile, and the profile observer then reloads the posts.
        binding.refreshLayout.setOnRefreshListener { loadUserInfo() }

        (vm as ProfileViewModel).profileInfo.observe(viewLifecycleOwner) {
            // Only the user's own profile updates the avatar shown by MainActivity.
            if (it.user.id == SharedPrefHelper.getUserId()) {
                (activity as? MainActivity)?.userAvatarChanged(it.user.avatar)
            }
            // The menu depends on whose profile this is, so it is rebuilt once the profile is
            // known.
            activity?.invalidateOptionsMenu()
            profileInfo = it
            adapter.profileInfo = profileInfo

            if (profileInfo.user.canInteract) {
                // The spinner doubles as a flag: the posts observer passes isRefreshing to
                // insertAll and appendItems, so setting it before loadPosts marks the result as a
                // fresh first page.
                binding.refreshLayout.isRefreshing = true
                (vm as ProfileViewModel).loadPosts(it.user.id, true)
            } else {
                // When the user cannot be interacted with, no posts are requested.
                binding.refreshLayout.isRefreshing = false
            }
        }

        (vm as ProfileViewModel).posts.observe(viewLifecycleOwner) {
            adapter.insertAll(it, binding.refreshLayout.isRefreshing)
            // Posts join the player queue only when the player's profile playlist already belongs
            // to this profile's owner.
            if (mpAccessor.profileOwnerUserId.value == profileInfo.user.id) {
                mpAccessor.appendItems(
                    it,
                    MediaPlayerService.PlaylistTypes.PROFILE,
                    binding.refreshLayout.isRefreshing
                )
            }
            // Cleared only after insertAll and appendItems have read it.
            binding.refreshLayout.isRefreshing = false
        }

        vm.loadState.observe(viewLifecycleOwner) {
            adapter.setState(it)
        }

        vm.updatedPost.observe(viewLifecycleOwner) { post ->
            adapter.update(post)
        }

        vm.deletedPost.observe(viewLifecycleOwner) { post ->
            adapter.remove(post)
        }

        vm.addedPost.observe(viewLifecycleOwner) { post ->
            adapter.insert(post)
            // The new post is inserted first, so scroll to the top to show it.
            binding.rvProfile.smoothScrollToPosition(0)
        }

        vm.apiResponseMessage.observe(viewLifecycleOwner) { apiResponse ->
            if (apiResponse.status != ApiResponseStatus.SUCCESS) {
                // A failed or non-success response would otherwise leave the spinner running.
                binding.refreshLayout.isRefreshing = false
            }
            doApiResponseOperationIfNeed(apiResponse)
        }

        observeAcceptOrReject()

        // Id 0 means neither a restored nor a loaded profile exists.
        if (profileInfo.user.id == 0L) {
            loadUserInfo()
        }
    }

    private fun observeAcceptOrReject() {
        // Posts an AcceptRejectEvent, clears the pending request flag on the adapter's profile
        // and, on accept, raises the string following count, e.g. "12" becomes "13", before
        // handing the profile back to the adapter.
        usersViewModel.followRequestAcceptOrReject.observe(viewLifecycleOwner) { requestAccepted ->
            EventBus.getDefault().post(AcceptRejectEvent(requestAccepted))
            val changedProfileInfo = adapter.profileInfo
            changedProfileInfo.user.hasFollowRequest = false
            if (requestAccepted) {
                changedProfileInfo.user.followingCount =
                    (changedProfileInfo.user.followingCount.toInt() + 1).toString()
            }
            adapter.profileInfo = changedProfileInfo
        }
    }

    private fun loadUserInfo() {
        (vm as ProfileViewModel).loadData(userIdOrUsername)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The other-user menu appears only for a loaded profile that is not the user's own; id 0
        // falls through to the main menu.
        if (profileInfo.user.id != SharedPrefHelper.getUserId() && profileInfo.user.id != 0L) {
            inflater.inflate(R.menu.toolbar_other_users_profile_menu, menu)
        } else {
            inflater.inflate(R.menu.toolbar_main_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Logged-out users who pick settings or user actions are sent to login; otherwise each
        // branch's Boolean result is returned.
        val boolean = if (
            !SharedPrefHelper.isLoggedIn() &&
            (item.itemId == R.id.miSetting || item.itemId == R.id.miShowUserActions)
        ) {
            gotoLogin()
            return super.onOptionsItemSelected(item)
        } else {
            when (item.itemId) {
                R.id.miUploadPost -> {
                    uploadPostClickListener?.showUploadPostOptions()
                    true
                }
                R.id.miRadio -> pushFragment(RadioPlayerFragment.newInstance())
                R.id.miShowUserActions -> showUserActions()
                R.id.miSetting -> pushFragment(SettingRootFragment.newInstance())
                else -> super.onOptionsItemSelected(item)
            }
        }

        return boolean
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity shows the upload options, so only a host that implements the listener
        // is kept.
        if (context is UploadPostClickListener) {
            uploadPostClickListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        uploadPostClickListener = null
    }

    override fun onItemClicked(
        item: OptionMenuItem,
        targetItem: Parcelable?,
        inputItems: List<OptionMenuItem>
    ) {
        // Dispatch matches the title text, so these strings must equal the titles built in
        // showUserActions and showContactInfo; anything else, including cancel, goes to the base
        // class.
        when (item.title) {
            getString(R.string.report_user) -> {
                pushFragment(
                    ReportContentFragment.newInstance(ReportableType.USER, profileInfo.user.id)
                )
            }
            // Both labels call the same toggle; showUserActions picks the label from isBlocked.
            getString(R.string.block), getString(R.string.unblock) -> {
                (vm as ProfileViewModel).blockUnblock()
            }
            getString(R.string.call) -> {
                // ACTION_DIAL only opens the dialer with the number filled in; a null phone
                // becomes an empty number.
                startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", profileInfo.user.contactPhone ?: "", null)).apply {
                        putExtra(Intent.EXTRA_PHONE_NUMBER, profileInfo.user.contactPhone ?: "")
                    }
                )
            }
            getString(R.string.email_address) -> {
                // The chooser lets the user pick an app to send with; a null email becomes an
                // empty recipient.
                startActivity(
                    Intent.createChooser(Intent(Intent.ACTION_SEND, Uri.fromParts("mailto", profileInfo.user.contactEmail ?: "", null)).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(profileInfo.user.contactEmail ?: ""))
                    }, getString(R.string.send_email)))
            }
            else -> {
                super.onItemClicked(item, targetItem, inputItems)
            }
        }
    }

    /**
     * Selections return through onItemClicked; returning true marks the menu item handled.
     */
    private fun showUserActions(): Boolean {
        val textColorRed = ContextCompat.getColor(requireContext(), R.color.colorRed)
        val list = arrayListOf(
            OptionMenuItem(title = profileInfo.user.username, type = OptionMenuType.HEADER),
            OptionMenuItem(title = getString(R.string.report_user), color = textColorRed)
        )
        list.add(
            OptionMenuItem(
                title = getString(
                    if (profileInfo.user.isBlocked) R.string.unblock else R.string.block
                ),
                color = textColorRed
            )
        )
        list.add(
            OptionMenuItem(
                title = getString(R.string.cancel),
                isSeparated = true,
                isSecondary = true
            )
        )
        val dialogFragment = OptionsListDialogFragment.newInstance(list)
        dialogFragment.show(childFragmentManager, null)
        return true
    }

    inner class ProfileActionsHandler {
        fun doProfileAction() {
            // Every profile action needs a logged-in user.
            if (!SharedPrefHelper.isLoggedIn()) {
                this@ProfileFragment.gotoLogin()
                return
            }
            when (profileInfo.user.followStatus) {
                // All three follow states go to followUnfollow, which decides the change from the
                // user's current status.
                FollowStatus.NOT_FOLLOWING, FollowStatus.FOLLOWING, FollowStatus.REQUESTED -> {
                    (vm as ProfileViewModel).followUnfollow(profileInfo.user)
                }

                // On the user's own profile the action button opens the profile editor.
                FollowStatus.SELF -> {
                    this@ProfileFragment.pushFragment(
                        EditProfileFragment.newInstance(profileInfo.user)
                    )
                }

                // Block states only log here; blocking goes through the user actions menu.
                FollowStatus.BLOCKED, FollowStatus.UN_BLOCKED -> {
                    Log.i("info", "block unblock")
                }
                else -> Log.i("info", profileInfo.user.followStatus.name)
            }
        }

        fun gotoFollowersList() {
            // Users who cannot be interacted with do not get their follower lists opened.
            if (profileInfo.user.canInteract) {
                this@ProfileFragment.pushFragment(
                    fragment = FollowerFollowingPagerFragment.newInstance(
                        FollowType.FOLLOWER,
                        adapter.profileInfo.user
                    )
                )
            }
        }

        fun gotoFollowingList() {
            if (profileInfo.user.canInteract) {
                this@ProfileFragment.pushFragment(
                    FollowerFollowingPagerFragment.newInstance(
                        FollowType.FOLLOWING,
                        adapter.profileInfo.user
                    )
                )
            }
        }

        fun gotoPlaylists() {
            this@ProfileFragment.pushFragment(
                PlaylistsFragment.newInstance(profileInfo.user.id)
            )
        }

        fun gotoLocalMedias() {
            // When a permission is missing, navigation happens later in
            // onRequestPermissionsResult.
            if (requestPermission()) {
                this@ProfileFragment.pushFragment(LocalMediaCategoriesFragment.newInstance())
            }
        }

        fun playAll() {
            // Only video and music posts are queued, and clearList replaces the current
            // playlist. If none exist, nothing plays.
            val playableItems = items.filterIsInstance<Post>().filter {
                it.postableType == PostType.VIDEO || it.postableType == PostType.MUSIC
            }
            // Queues only this profile's playable posts and replaces any existing profile
            // playlist.
            mpAccessor.appendItems(
                posts = playableItems,
                playlistType = MediaPlayerService.PlaylistTypes.PROFILE,
                clearList = true
            )
            // Marks the queue as owned by this profile, so later pages and playPost add to it
            // instead of replacing it.
            mpAccessor.profileOwnerUserId.postValue(profileInfo.user.id)
            playableItems.firstOrNull()?.let {
                mpAccessor.play(it, MediaPlayerService.PlaylistTypes.PROFILE)
            }
        }

        fun changeViewTypeToSimpleView() {
            changePostViewTypeToSimpleViews()
        }

        fun changeViewTypeToDetailedView() {
            changePostViewTypeToDetailedView()
        }

        fun showContactInfo() {
            // The dialog always holds a header and a cancel row, with call and email rows only for
            // non-blank contacts; a choice is handled in onItemClicked.
            val list = arrayListOf(
                OptionMenuItem(title = getString(R.string.contact_information), type = OptionMenuType.HEADER),
            )
            if (!profileInfo.user.contactPhone.isNullOrBlank()) {
                list.add(
                    OptionMenuItem(
                        title = getString(R.string.call),
                        description = profileInfo.user.contactPhone.toString()
                    )
                )
            }
            if (!profileInfo.user.contactEmail.isNullOrBlank()) {
                list.add(
                    OptionMenuItem(
                        title = getString(R.string.email_address),
                        description = profileInfo.user.contactEmail.toString()
                    )
                )
            }
            list.add(
                OptionMenuItem(
                    title = getString(R.string.cancel),
                    isSeparated = true,
                    isSecondary = true
                )
            )
            val dialogFragment = OptionsListDialogFragment.newInstance(list)
            dialogFragment.show(childFragmentManager, null)
        }

        fun acceptOrRejectRequestPendingRequest(accept: Boolean) {
            // A numeric argument such as "42" is used directly as the id; a username falls back to
            // the loaded profile's id.
            usersViewModel.followRequestAcceptOrReject(
                userIdOrUsername.toLongOrNull() ?: profileInfo.user.id,
                accept
            )
        }
    }

    private fun requestPermission(): Boolean {
        // Returns true only when read and write storage are both granted; otherwise it asks for
        // both and returns false.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request code must match the check in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PERMISSIONS_REQUEST_READ_STORAGE
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result, read storage, is checked; a denial or any other request code
        // shows the toast.
        if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this@ProfileFragment.pushFragment(LocalMediaCategoriesFragment.newInstance())
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }

    override fun fragmentReselected() {
        // May be called before the view exists, so both layout managers must already be
        // initialized.
        if (this::gridLayoutManager.isInitialized && this::linearLayoutManager.isInitialized) {
            // jump close to the top first so the smooth scroll stays short
            val scrollPostion = if (currentViewType == RvPostViewType.DETAILED) {
                // In the detailed list a first visible position of 40 jumps to 5, and a position
                // of 3 stays at 3.
                5.coerceAtMost(linearLayoutManager.findFirstVisibleItemPosition())
            } else {
                if (gridLayoutManager.findFirstVisibleItemPosition() > 50) 50
                else linearLayoutManager.findFirstVisibleItemPosition()
            }
            // Zero or a negative position means the list is already at the top, so only the smooth
            // scroll runs.
            if (scrollPostion > 0) {
                binding.rvProfile.scrollToPosition(scrollPostion);
            }
            binding.rvProfile.smoothScrollToPosition(0);
        }
    }

    override fun switchToDetailsView(post: Post): Boolean {
        shouldReturnViewType = true
        changePostViewTypeToDetailedView()
        // The item index plus one skips the header row, so the post at index 4 sits at position 5.
        view!!.findViewById<RecyclerView>(R.id.rvProfile)
            .scrollToPosition(items.indexOf(post) + 1)
        mpAccessor.play(post)
        // Returning false leaves the caller's default handling in place.
        return false
    }

    override fun playPost(post: Post, playlistType: MediaPlayerService.PlaylistTypes) {
        // When the player's profile playlist belongs to another profile, it is replaced with this
        // profile's posts.
        if (mpAccessor.profileOwnerUserId.value != profileInfo.user.id) {
            mpAccessor.appendItems(items.filterIsInstance<Post>(), playlistType, true)
        }
        mpAccessor.profileOwnerUserId.postValue(profileInfo.user.id)
        mpAccessor.play(post, playlistType)
    }


    /**
     * Clears the single-post flag, so a later back press is not consumed.
     */
    private fun changePostViewTypeToSimpleViews() {
        shouldReturnViewType = false
        currentViewType = RvPostViewType.SIMPLE
        binding.rvProfile.layoutManager = gridLayoutManager
        binding.rvProfile.scrollToPosition(lastScrollPosition)
        adapter.setViewType(currentViewType)
    }

    fun changePostViewTypeToDetailedView() {
        // Must run before the layout manager is swapped, while the grid still reports its own
        // position.
        lastScrollPosition = getRecyclerViewScrollPosition()
        currentViewType = RvPostViewType.DETAILED
        binding.rvProfile.layoutManager = linearLayoutManager
        adapter.setViewType(currentViewType)
    }

    /**
     * Returns true when the back press was consumed. From a single post it returns to the grid at
     * the saved position; from the detailed toggle it also scrolls back toward the top.
     */
    override fun onBackPressed(): Boolean {
        if (shouldReturnViewType) {
            changePostViewTypeToSimpleViews()
            return true
        } else if (currentViewType == RvPostViewType.DETAILED) {
            changePostViewTypeToSimpleViews()
            fragmentReselected()
            return true
        } else {
            return false
        }
    }

    /**
     * Gives the first completely visible position, or 0 when no layout manager is set;
     * RecyclerView's NO_POSITION (-1) can come back when no row is fully visible.
     */
    private fun getRecyclerViewScrollPosition(): Int {
        if (binding.rvProfile.layoutManager == null) return 0
        val layoutManager: RecyclerView.LayoutManager = binding.rvProfile.layoutManager!!
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
            else -> 0
        }
    }
}
