/*
 * Base class for fragments that show posts. It turns a post's options menu, the inline post action
 * handlers and text-link clicks into fragment pushes, view-model calls, playback and downloads.
 * Subclasses supply vm and may override switchToDetailsView and playPost. Menu choices come back
 * through onItemClicked and are matched by their localized titles, so the titles used when
 * building a menu must be the ones compared there. Downloads pass guards, a storage-permission
 * request and an optional category picker. The pending post is kept in downloadingPost so a
 * permission grant or a newly created category can resume it.
 */
package com.selrovex.app.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selrovex.app.R
import com.selrovex.app.extenions.gotoLogin
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.showCreateCategoryDialog
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.LocalMediaCategoriesLoadedListener
import com.selrovex.app.listener.NewCategoryAddedListener
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.app.listener.PostOrPromotableItemActionListener
import com.selrovex.app.view.bottomsheet.PlaylistsBottomSheetDialog
import com.selrovex.app.view.bottomsheet.UsersDialogFragment
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.core.DownloadableItem
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.User
import com.selrovex.core.database.entity.DownloadedPostCategory
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.service.DownloadService
import com.selrovex.core.service.DownloadServiceAccessor
import com.selrovex.core.type.DownloadStatus
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.type.PostType
import com.selrovex.core.type.ReportableType
import com.selrovex.core.type.SearchBy
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.ui.OptionsListDialogFragment.OptionItemSelectionListener
import com.selrovex.core.util.FilePathUtils
import com.selrovex.core.util.SharedPrefHelper
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent

/**
 * Request code for the storage permission asked by this fragment. Only this fragment's
 * onRequestPermissionsResult checks it.
 */
private const val PERMISSIONS_REQUEST_WRITE_STORAGE = 441

/**
 * Implements OptionItemSelectionListener so menus shown from here report choices to onItemClicked,
 * and TextLinkClickListener for mentions, hashtags and usernames in post text.
 */
abstract class PostBaseFragment : Fragment(), OptionItemSelectionListener, KoinComponent, TextLinkClickListener {
    /**
     * Every post action (like, delete, highlight, categories, playlists) goes through this
     * subclass-supplied view model.
     */
    abstract var vm: PostBaseViewModel
    /**
     * The post that is waiting for the storage permission or for a new category before its
     * download starts.
     */
    private var downloadingPost: Post? = null
    val mpAccessor: MediaPlayerServiceAccessor by inject()
    private val dlAccessor: DownloadServiceAccessor by inject()

    /**
     * Subclasses that can show details in place return true. The default false makes
     * showPostDetails push a PostListFragment.
     */
    open fun switchToDetailsView(post: Post): Boolean = false

    /**
     * Handles two kinds of choice: creating a download category from a dialog with an input field,
     * and the actions of the post options menu built in showPostActions.
     */
    override fun onItemClicked(
        item: OptionMenuItem,
        targetItem: Parcelable?,
        inputItems: List<OptionMenuItem>
    ) {

        if (inputItems.isNotEmpty() && item.title == getString(R.string.create_category)) {
            // singleOrNull gives null when there is no input item or more than one, and then
            // nothing is created.
            val inputItem = inputItems.singleOrNull { it.type == OptionMenuType.INPUT }
            if (inputItem != null) {
                if (inputItem.inputResult.isBlank()) {
                    toast(getString(R.string.category_name_should_not_be_blank))
                    return
                } else {
                    vm.addNewCategory(inputItem.inputResult, object : NewCategoryAddedListener {
                        override fun categoryWasAdded(category: DownloadedPostCategory) {
                            // When the view model reports the new category, the pending post's
                            // download starts into it.
                            startDownloadService(downloadingPost!!, category.id)
                        }
                    })
                }
            }
        }


        // Matched by title. Like and unlike share a branch, as do play and pause, since each pair
        // calls the same toggle.
        if (targetItem is Post) {
            when (item.title) {
                getString(R.string.view_profile) -> {
                    pushFragment(ProfileFragment.newInstance(targetItem.user.id.toString()))
                }

                getString(R.string.show_post) -> {
                    pushFragment(PostListFragment.newInstance(targetItem.id, targetItem))
                }

                getString(R.string.like), getString(R.string.unlike) -> {
                    vm.likeUnlike(targetItem)
                }

                getString(R.string.play), getString(R.string.pause) -> {
                    // Both play and pause go through play with the HOT playlist type.
                    mpAccessor.play(targetItem, MediaPlayerService.PlaylistTypes.HOT)
                }

                getString(R.string.add_to_my_posts) -> {
                    vm.addToMyPosts(targetItem.id)
                }

                getString(R.string.send_post) -> {
                    sendPost(targetItem)
                }

                getString(R.string.unhighlight) -> {
                    vm.highlightUnhighlight(targetItem.id)
                }

                getString(R.string.highlight) -> {
                    // Highlighting asks for a title first. A second dialog with one input field
                    // sends the post id and the entered text to the view model.
                    val menuItems = arrayListOf(
                        OptionMenuItem(
                            title = getString(R.string.highlight_your_post),
                            type = OptionMenuType.HEADER
                        ),
                        OptionMenuItem(
                            title = getString(R.string.title),
                            type = OptionMenuType.INPUT
                        ),
                        OptionMenuItem(
                            title = getString(R.string.highlight),
                            type = OptionMenuType.ITEM,
                            isSeparated = true,
                            isBold = true
                        )
                    )

                    OptionsListDialogFragment.newInstance(
                        menuItems,
                        optionItemSelectionListener = object : OptionItemSelectionListener {
                            override fun onItemClicked(
                                clickedItem: OptionMenuItem,
                                target: Parcelable?,
                                inputItems: List<OptionMenuItem>
                            ) {
                                val input = inputItems.singleOrNull { it.type == OptionMenuType.INPUT }

                                if (input != null) {
                                    vm.highlightUnhighlight(targetItem.id, input.inputResult)
                                }
                            }
                        }).show(childFragmentManager, null)
                }

                getString(R.string.add_to_playlist), getString(R.string.remove_from_playlist) -> {
                    addOrRemoveFromPlaylist(targetItem)
                }

                getString(R.string.show_lyrics) -> {
                    pushFragment(LyricsFragment.newInstance(targetItem))
                }

                getString(R.string.edit_post) -> {
                    pushFragment(UpdatePostFragment.newInstance(targetItem))
                }

                // Reporting requires a login. A logged-out user is sent to login instead.
                getString(R.string.report_inappropriate_content) -> {
                    if (!SharedPrefHelper.isLoggedIn()) {
                        gotoLogin()
                        return
                    }

                    pushFragment(ReportContentFragment.newInstance(ReportableType.POST, targetItem.id))
                }

                getString(R.string.delete_post) -> {
                    vm.deletePost(targetItem.id)
                }
            }
        }
    }

    override fun onClickMention(mention: String) {
        pushFragment(ProfileFragment.newInstance(mention))
    }

    override fun onClickHashTag(hashTag: String) {
        pushFragment(PostListFragment.newInstance(searchBy = SearchBy.POSTS_IN_TAG, searchTerm = hashTag))
    }

    override fun onClickUsername(username: String) {
        pushFragment(ProfileFragment.newInstance(username))
    }

    /**
     * Post action handler given to the list adapters. It forwards each action to this fragment,
     * its view model or the player.
     */
    inner class Handler : PostActionsHandler {
        override fun sendPost(post: Post) {
            this@PostBaseFragment.sendPost(post)
        }

        override fun likeUnlike(post: Post) {
            vm.likeUnlike(post)
        }

        override fun gotoComments(post: Post) {
            pushFragment(CommentsFragment.newInstance(post))
        }

        override fun gotoLikersList(post: Post) {
            pushFragment(UsersFragment.newInstance("likes/post/${post.id}"))
        }

        /**
         * Pushes the post's details only when the subclass does not show them in place.
         */
        override fun showPostDetails(post: Post) {
            if (!switchToDetailsView(post))
                pushFragment(PostListFragment.newInstance(post.id, post))
        }

        /**
         * Builds the options menu for one post and passes the post as the dialog's target item.
         * Returns true so the gesture counts as handled.
         */
        override fun showPostActions(post: Post): Boolean {
            val menuItems = arrayListOf(
                OptionMenuItem(
                    title = getString(R.string.menu),
                    type = OptionMenuType.HEADER
                )
            )

            menuItems.add(
                OptionMenuItem(
                    title = getString(R.string.view_profile)
                )
            )

            menuItems.add(
                OptionMenuItem(
                    title = getString(R.string.show_post)
                )
            )

            menuItems.add(OptionMenuItem(title = getString(if (post.isLiked) R.string.unlike else R.string.like)))

            // Add to my posts is offered only for non-image posts that were neither posted nor
            // owned by the current user.
            if (
                post.postableType != PostType.IMAGE &&
                        post.user.id != SharedPrefHelper.getUserId() &&
                        !(post.ownerUserId != null && post.ownerUserId == SharedPrefHelper.getUserId())
            ) {
                menuItems.add(
                    OptionMenuItem(title = getString(R.string.add_to_my_posts))
                )
            }

            // The user's own posts get highlight or unhighlight, and for music and video also add
            // to or remove from playlist.
            if (post.user.id == SharedPrefHelper.getUserId()) {
                //Highlight

                if (post.isHighlighted) {
                    //Unhighlight
                    menuItems.add(OptionMenuItem(title = getString(R.string.unhighlight)))
                } else {
                    //Highlight
                    menuItems.add(OptionMenuItem(title = getString(R.string.highlight)))
                }

                if (post.postableType == PostType.MUSIC || post.postableType == PostType.VIDEO)
                    menuItems.add(
                        OptionMenuItem(
                            title = if (post.isInUserPlaylists) {
                                getString(R.string.remove_from_playlist)
                            } else getString(R.string.add_to_playlist)
                        )
                    )
            }

            menuItems.add(OptionMenuItem(title = getString(R.string.send_post)))

            if (post.postableType == PostType.MUSIC || post.postableType == PostType.VIDEO) {
                menuItems.add(OptionMenuItem(title = getString(R.string.show_lyrics)))
            }

            if (post.user.id == SharedPrefHelper.getUserId()) {
                menuItems.add(OptionMenuItem(title = getString(R.string.edit_post)))
            }

            val colorRed = ContextCompat.getColor(context!!, R.color.colorRed)

            // Only other users' posts can be reported. The delete entry depends on the post's
            // canDelete flag, not on who posted it.
            if (post.user.id != SharedPrefHelper.getUserId()) {
                menuItems.add(
                    OptionMenuItem(
                        title = getString(R.string.report_inappropriate_content),
                        color = colorRed
                    )
                )
            }

            if (post.canDelete) {
                menuItems.add(OptionMenuItem(title = getString(R.string.delete_post), color = colorRed))
            }

            menuItems.add(OptionMenuItem(title = getString(R.string.cancel), isSeparated = true, isBold = true))

            OptionsListDialogFragment.newInstance(menuItems, post).show(childFragmentManager, null)
            return true
        }

        override fun gotoListenersOrViewersList(post: Post) {
            pushFragment(UsersFragment.newInstance("posts/listeners-or-viewers/${post.id}"))
        }

        override fun gotoProfile(userId: Long) {
            pushFragment(ProfileFragment.newInstance(userId.toString()))
        }

        override fun download(post: Post) {
            downloadMusic(post, false)
        }

        override fun addOrRemoveFromPlaylist(post: Post) {
            this@PostBaseFragment.addOrRemoveFromPlaylist(post)
        }

        override fun selectCategoryAndDownload(post: Post): Boolean {
            selectCategoryAndDownloadMusic(post)
            return true
        }

        override fun showLyrics(post: Post) {
            pushFragment(LyricsFragment.newInstance(post))
        }

        override fun play(post: Post, playlistType: MediaPlayerService.PlaylistTypes) {
            playPost(post, playlistType)
        }

    }



    /**
     * Logged-out users go to login. Otherwise a user-picker dialog opens to send the post.
     */
    fun sendPost(post: Post) {
        if (!SharedPrefHelper.isLoggedIn()) {
            gotoLogin()
        } else {
            UsersDialogFragment.newInstance(post).show(childFragmentManager, null)
        }
    }

    /**
     * Opens the playlist picker. Its option to add a new playlist opens the create dialog for the
     * same post. Both dialogs share this fragment's view model.
     */
    fun addOrRemoveFromPlaylist(post: Post) {
        if (!SharedPrefHelper.isLoggedIn()) {
            gotoLogin()
        } else {
            PlaylistsBottomSheetDialog.newInstance(post, object : PlaylistsBottomSheetDialog.AddNewPlayListRequestListener {
                override fun addNewPlaylist() {
                    val mFragmentManager = childFragmentManager
                    CreateUpdatePlaylistFragment.newInstance(post = post).apply {
                        postBaseViewModel = this@PostBaseFragment.vm
                        show(mFragmentManager, null)
                    }
                }
            }).apply {
                postBaseViewModel = this@PostBaseFragment.vm
            }.show(childFragmentManager, null)
        }
    }

    /**
     * Open so subclasses can choose what plays. The default hands the post and playlist type to
     * the player accessor.
     */
    open fun playPost(post: Post, playlistType: MediaPlayerService.PlaylistTypes) {
        mpAccessor.play(post, playlistType)
    }

    private fun selectCategoryAndDownloadMusic(post: Post) {
        downloadMusic(post, true)
    }

    /**
     * Downloads only remote music posts, one at a time. Local posts and non-music posts return
     * silently, and a running download shows a toast.
     */
    private fun downloadMusic(post: Post, selectCategory: Boolean) {
        if (post.isLocal) return

        if (dlAccessor.downloadStatus.value == DownloadStatus.DOWNLOADING) {
            toast(getString(R.string.another_file_is_downloading))
            return
        }

        if (post.postable !is PostTypeMusic) {
            return
        }

        // Stored before the permission check, so a grant or a new category can resume this post.
        downloadingPost = post

        if (!requestStoragePermission()) return

        // Without a category choice, the download goes to category 0. Otherwise the stored
        // categories are listed, plus add new and cancel.
        if (!selectCategory) {
            startDownloadService(post, 0)
        } else {
            vm.getCategories(object : LocalMediaCategoriesLoadedListener {
                override fun localMediaCategoriesLoaded(categories: List<DownloadedPostCategory>) {
                    val menuItems = arrayListOf(
                        OptionMenuItem(
                            title = getString(R.string.categories),
                            type = OptionMenuType.HEADER
                        )
                    )

                    categories.forEach {
                        menuItems.add(OptionMenuItem(title = it.name))
                    }

                    menuItems.add(OptionMenuItem(title = getString(R.string.add_new_category)))
                    menuItems.add(OptionMenuItem(title = getString(R.string.cancel), isSeparated = true))

                    OptionsListDialogFragment.newInstance(menuItems, optionItemSelectionListener = object : OptionItemSelectionListener {
                        override fun onItemClicked(
                            item: OptionMenuItem,
                            targetItem: Parcelable?,
                            inputItems: List<OptionMenuItem>
                        ) {
                            // A title matching no category (add new or cancel) gives null, which
                            // becomes category 0 only in the else branch.
                            val selectedCategory = categories.firstOrNull { it.name == item.title }

                            when (item.title) {
                                getString(R.string.cancel) -> {

                                }

                                // Creating a category ends in onItemClicked's create-category
                                // branch, which then downloads downloadingPost into it.
                                getString(R.string.add_new_category) -> {
                                    showCreateCategoryDialog()
                                }

                                else -> {
                                    startDownloadService(post, selectedCategory?.id ?: 0)
                                }
                            }
                        }
                    }).show(childFragmentManager, null)
                }

            })
        }
    }

    /**
     * Starts DownloadService with action "start" and a DownloadableItem holding the post, its
     * local target path and the category id. Nothing happens when the fragment is detached.
     */
    fun startDownloadService(post: Post, categoryId: Long) {
        val ctx = context ?: return
        val intent = Intent(ctx, DownloadService::class.java)
        intent.action = "start"
        intent.putExtra(
            "downloadableItem",
            DownloadableItem(
                post = post,
                saveTo = FilePathUtils.getLocalFileAddressFromPost(post),
                categoryId = categoryId
            )
        )
        context?.startService(intent)
    }

    /**
     * Returns true only when the write permission is already granted. Otherwise the fragment's own
     * request is started, so the answer comes back to this fragment's onRequestPermissionsResult.
     */
    private fun requestStoragePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_WRITE_STORAGE
            )
            false
        } else {
            true
        }
    }

    /**
     * A grant with a pending post restarts its download without asking for a category, so it goes
     * to category 0. Other outcomes show the permission-required toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && downloadingPost != null) {
            downloadMusic(downloadingPost!!, false)
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }

    /**
     * Handler for follow, profile and post actions on mixed post and promoted-user items.
     */
    inner class PostOrPromotableItemActionHandler : PostOrPromotableItemActionListener {
        override fun followUnfollow(user: User) {
            vm.followUnfollow(user)
        }

        override fun gotoProfile(user: User) {
            pushFragment(ProfileFragment.newInstance(user.id.toString()))
        }

        override fun showPost(post: Post) {
            pushFragment(PostListFragment.newInstance(post.id, post))
        }

    }
}
