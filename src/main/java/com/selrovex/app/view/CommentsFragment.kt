/*
 * Shows the comments of one post and lets the user reply to or delete them. The post is set by
 * newInstance; the post and comment list are saved and restored as @State fields through Bridge.
 * onViewCreated wires CommentsViewModel LiveData to CommentsAdapter and then starts the first
 * load. Row actions either go through CommentItemHandler or open an options dialog, whose choice
 * comes back in onItemClicked. The fragment hides the host activity's views while it is attached
 * and shows them again on detach.
 */
package com.selrovex.app.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evernote.android.state.State
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentCommentsBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.listener.MainActivityViewsVisibilityChanger
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.adapter.CommentsAdapter
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.viewmodel.CommentsViewModel
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.api.Comment
import com.selrovex.core.api.Post
import com.selrovex.core.api.User
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.type.ReportableType
import com.selrovex.core.type.SearchBy
import com.selrovex.core.ui.OptionsListDialogFragment

import org.koin.android.ext.android.getKoin

private const val POST_ID  = "postId"

class CommentsFragment : androidx.fragment.app.Fragment(),
    Retryable,
    OptionsListDialogFragment.OptionItemSelectionListener,
    TextLinkClickListener {
    /**
     * A mention opens the profile looked up by the mention text exactly as it was passed.
     */
    override fun onClickMention(mention: String) {
        pushFragment(ProfileFragment.newInstance(mention))
    }

    /**
     * Opens a post list of posts in the tapped tag; the 0L and null arguments are passed as they
     * stand.
     */
    override fun onClickHashTag(hashTag: String) {
        this@CommentsFragment.pushFragment(
            PostListFragment.newInstance(0L, null, hashTag, SearchBy.POSTS_IN_TAG)
        )
    }

    override fun onClickUsername(username: String) {
        this@CommentsFragment.pushFragment(ProfileFragment.newInstance(username))
    }

    private lateinit var binding: FragmentCommentsBinding

    companion object {
        fun newInstance(postForComments:Post) :CommentsFragment{
            return CommentsFragment().apply {
                post = postForComments
            }
        }
    }


    /**
     * Resolved from the Koin root scope on first access.
     */
    private val mpAccessor: MediaPlayerServiceAccessor by lazy { getKoin().rootScope.get<MediaPlayerServiceAccessor>()  }

    private lateinit var adapter: CommentsAdapter

    /**
     * Handed to CommentsAdapter in onViewCreated and saved through Bridge with the fragment state.
     */
    @State
    var items:ArrayList<Comment> = ArrayList()

    @State
    lateinit var post: Post

    lateinit var vm: CommentsViewModel

    /**
     * Retryable callback that reloads the current post's comments by id.
     */
    override fun retry() {
        vm.loadComments(post.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so onCreateOptionsMenu is called for the toolbar menu.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before post.id is read below, because post is lateinit and after recreation
        // only this restore sets it.
        Bridge.restoreInstanceState(this, savedInstanceState)

        // Scoped to this fragment, so the view model survives configuration changes.
        vm = ViewModelProvider(this).get(CommentsViewModel::class.java)
        binding.vm = vm
        adapter = CommentsAdapter(items, this, CommentItemHandler(), this)
        // Lets bindings in the layout observe LiveData on the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvComments.adapter = adapter
        binding.rvComments.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Pull to refresh reloads with the flag set to true; the first load below passes false.
        binding.refreshLayout.setOnRefreshListener { vm.loadComments(post.id, true) }

        vm.comments.observe(viewLifecycleOwner, Observer {
            // isRefreshing is read before being reset, so the adapter can tell whether this batch
            // came from a pull to refresh.
            adapter.insertAll(it, binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = false
        })

        vm.loadState.observe(viewLifecycleOwner, Observer {
            adapter.setState(it)
        })
        vm.addComment.observe(viewLifecycleOwner, Observer {
            // Keeps the shared Post count in step with the list; for example, 5 becomes 6, and a
            // delete brings it back to 5.
            post.commentsCount += 1
            adapter.insert(it)
            binding.rvComments.smoothScrollToPosition(0)
        })
        vm.deleteComment.observe(viewLifecycleOwner, Observer {
            post.commentsCount -= 1
            adapter.remove(it)
        })
        vm.apiResponseMessage.observe(viewLifecycleOwner, Observer {

            // Lets the shared extension act on the API response message.
            this@CommentsFragment.doApiResponseOperationIfNeed(it)
        })

        // Initial load of the post's comments.
        vm.loadComments(post.id,false)
    }

    /**
     * Inner class, so row actions can reach vm, string resources and pushFragment on the fragment.
     */
    inner class CommentItemHandler {
        fun showCommentsAction(comment: Comment) {

            val replyString = getString(R.string.reply)
            val optionsList = arrayListOf<OptionMenuItem>(
                OptionMenuItem(replyString),
                OptionMenuItem(getString(R.string.cancel), isSeparated = true, isSecondary = true)
             )

            // Inserting at index 1 gives the order Reply, Delete, Cancel; without canDelete the
            // list is just Reply, Cancel.
            if (comment.canDelete){
                optionsList.add(1, OptionMenuItem(
                    getString(R.string.delete_comment),
                    color = ContextCompat.getColor(context!!, R.color.colorRed)))
            }

            // The comment goes along as the dialog's target item and comes back in onItemClicked.
            OptionsListDialogFragment.newInstance(optionsList,comment)
                .show(childFragmentManager,null)
        }

        fun deleteComment(comment: Comment) {
            vm.deleteComment(comment.id)
        }

        fun reportComment(comment: Comment) {
            this@CommentsFragment.pushFragment(ReportContentFragment.newInstance(ReportableType.COMMENT,comment.id))
        }


        fun replyToComment(comment: Comment) {
            replyToUser(comment.user)
        }

        fun gotoProfile(userId: Long) {
            this@CommentsFragment.pushFragment(ProfileFragment.newInstance(userId.toString()))
        }
    }

    /**
     * Matches the chosen option by its localized title; Cancel and any non-Comment target fall
     * through with no action.
     */
    override fun onItemClicked(item: OptionMenuItem, targetItem: Parcelable?, inputItems: List<OptionMenuItem>) {

        if (targetItem!=null && targetItem is Comment) {
            when (item.title) {
                getString(R.string.reply) -> {
                    replyToUser(targetItem.user)
                }
                getString(R.string.delete_comment) -> {
                    vm.deleteComment(targetItem.id)
                }
            }
        }
    }


    private var mainActivityViewsVisibilityChanger: MainActivityViewsVisibilityChanger? = null

    /**
     * Hides the host's views only when the activity implements the visibility interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivityViewsVisibilityChanger) mainActivityViewsVisibilityChanger = context
        mainActivityViewsVisibilityChanger?.hideAll()
    }

    /**
     * Shows the views again and drops the reference so the activity is not held after detach.
     */
    override fun onDetach() {
        super.onDetach()
        mainActivityViewsVisibilityChanger?.showAll()
        mainActivityViewsVisibilityChanger = null
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_comments_menu, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem):Boolean {
        return when (item.itemId) {
            R.id.miRadio -> pushFragment(RadioPlayerFragment.newInstance())
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun replyToUser(user: User){
        // Passes the username and current cursor position to the view model.
        vm.replyToUser(user.username, binding.etCommentText.selectionStart)
        // Focus the input and show the keyboard once the reply mention has been applied.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.etCommentText.requestFocus()
            val imm: InputMethodManager?=(activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager

            imm?.showSoftInput(binding.etCommentText,0)

            // Puts the cursor at the end of the text, or at 0 when the text is null.
            binding.etCommentText.setSelection(binding.etCommentText.text?.length ?: 0)

        },100L)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the @State fields (post and items) that onViewCreated restores.
        Bridge.saveInstanceState(this, outState)
    }
}
