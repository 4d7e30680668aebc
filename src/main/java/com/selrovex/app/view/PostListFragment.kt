/*
 * Shows one of three lists in a single RecyclerView: the home feed, the details of one post, or
 * search results. A nonzero postId selects single-post mode, and a null searchTerm selects the
 * home feed in a one-column detailed layout; otherwise results appear in a three-column grid.
 * Loading goes through PostListViewModel, whose LiveData outputs are observed in onViewCreated and
 * pushed into PostListAdapter and the media player accessor. Fields marked @State survive
 * recreation through Bridge. The searchTerm setter and an ON_RESUME observer share the
 * shouldReload flag, so a term change made while the view is not resumed is loaded on the next
 * resume.
 */
package com.selrovex.app.view

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evernote.android.state.State
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentPostListBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.listener.FragmentReselectionListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UploadPostClickListener
import com.selrovex.app.listener.UserAndHashTagItemActionsListener
import com.selrovex.app.view.adapter.PostListAdapter
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.app.viewmodel.PostListViewModel
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.SimpleTitle
import com.selrovex.core.api.HashTag
import com.selrovex.core.api.Post
import com.selrovex.core.api.User
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.RvPostViewType
import com.selrovex.core.type.SearchBy

class PostListFragment : PostBaseFragment(), Retryable, FragmentReselectionListener {

    companion object {
        /**
         * Fields are set before any view exists, so assigning searchTerm here takes the setter's
         * no-view branch and flags a reload for the first resume. The default postIdForShowDetails
         * of 0 means feed or search mode rather than single-post mode.
         */
        fun newInstance(
            postIdForShowDetails: Long = 0,
            postForShowDetails: Post? = null,
            searchTerm: String? = null,
            searchBy: SearchBy = SearchBy.POSTS,
            hiddenToolbarItems: Boolean = false
        ): PostListFragment {
            val fragment = PostListFragment()
            fragment.postId = postIdForShowDetails
            fragment.post = postForShowDetails
            fragment.searchTerm = searchTerm
            fragment.searchBy = searchBy
            fragment.hiddenToolbarItems = hiddenToolbarItems
            return fragment
        }
    }

    /**
     * Zero means no specific post. Any other value makes loadPosts fetch only this post and gives
     * the adapter the SINGLE playlist type.
     */
    @State var postId: Long = 0
    @State var post: Post? = null
    @State var searchTerm: String? = null
        set(value) {
            // With no view yet, the term is only stored and marked for loading. The ON_RESUME
            // observer performs the load later, unless a post was passed in.
            if (view == null) {
                field = value
                shouldReload = true
            } else {
                // Once the view is started, the visible list is cleared at once, even if the
                // reload itself is deferred.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                    adapter.removeAll()
                // The term reloads at once only while resumed. Otherwise a changed or cleared
                // list is deferred to the ON_RESUME observer registered in onCreateView.
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    field = value
                    loadPosts(true)
                } else if (field != value || viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    field = value
                    shouldReload = true
                }
            }
        }
    var shouldReload: Boolean = false
    @State var shouldReturnViewType = false
    @State var currentViewType = RvPostViewType.SIMPLE
    @State var searchBy = SearchBy.POSTS
    /**
     * The same list object is handed to the adapter and read by the grid span lookup, and a
     * passed-in post is seeded into it.
     */
    @State var items = arrayListOf<PostOrHashtagOrUserOrPromotableList>()
    private var hiddenToolbarItems = false
    private var uploadPostClickListener: UploadPostClickListener? = null

    override lateinit var vm: PostBaseViewModel
    private lateinit var binding: FragmentPostListBinding
    private lateinit var adapter: PostListAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * In single-post mode, a retry while items is non-empty returns without reloading.
     */
    override fun retry() {
        loadPosts(calledFromRetry = true)
    }

    /**
     * The lateinit check stops this from running before onViewCreated has built both layout
     * managers. The manager is picked the same way the layout is picked: the linear one for the
     * feed, the grid one for search.
     */
    override fun fragmentReselected() {
        if (this::gridLayoutManager.isInitialized && this::linearLayoutManager.isInitialized) {
            // Jump close to the top first, then smooth-scroll the remaining distance
            var lastPosition = 5
            // Example: in the feed with item 20 first visible, the list jumps to 5 and then
            // smooth-scrolls to 0. With item 3 first visible, it just smooth-scrolls from there.
            // The grid caps the jump at 50 instead.
            if (searchTerm == null) {
                if (linearLayoutManager.findFirstVisibleItemPosition() > 5)
                    lastPosition = 5
                else
                    lastPosition = linearLayoutManager.findFirstVisibleItemPosition()
            } else
                if (gridLayoutManager.findFirstVisibleItemPosition() > 50)
                    lastPosition = 50
                else
                    lastPosition = gridLayoutManager.findFirstVisibleItemPosition()
            // A result of 0 or -1 (no visible item) skips the jump and only smooth-scrolls.
            if (lastPosition > 0)
                binding.rvHotlist.scrollToPosition(lastPosition)
            binding.rvHotlist.smoothScrollToPosition(0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes every @State field into the bundle so onViewCreated can restore it.
        Bridge.saveInstanceState(this, outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(!hiddenToolbarItems)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_list, container, false)
        // The observer is tied to the view lifecycle, so it is dropped with the view and added
        // again for each new one.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (shouldReload && post == null) {
                    adapter.removeAll()
                    loadPosts(true)
                    shouldReload = false
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Bridge.restoreInstanceState(this, savedInstanceState)
        vm = ViewModelProvider(this).get(PostListViewModel::class.java)
        Bridge.restoreInstanceState(this, savedInstanceState)
        // A passed-in post becomes the only entry and replaces any restored items.
        if (post != null) {
            items.clear()
            items.add(post!!)
        }
        gridLayoutManager = GridLayoutManager(context, 3)
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Posts take one of the three columns, while titles, users, tags and out-of-range
        // positions span the whole row. Example: [title, post, post, post, user] gives a
        // full-width title, three posts in one row, then a full-width user.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < items.size && items[position] is Post)
                    1
                else
                    3
            }
        }
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // This overrides any restored currentViewType, so the layout always follows whether a
        // search term is set.
        currentViewType = if (searchTerm == null) RvPostViewType.DETAILED else RvPostViewType.SIMPLE
        // The playlist type given here matches the one used when posts are appended to the media
        // player below.
        adapter = PostListAdapter(
            items, this, metrics.widthPixels,
            currentViewType,
            false,
            if (postId == 0L) MediaPlayerService.PlaylistTypes.HOME else MediaPlayerService.PlaylistTypes.SINGLE,
            this,
            viewLifecycleOwner,
            PostOrPromotableItemActionHandler()
        )
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            adapter.postActionsHandler = Handler()
            adapter.userAndHashTagItemActionsHandler = UserAndHashTagItemActionsHandler()
            (rvHotlist.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvHotlist.adapter = adapter
            rvHotlist.layoutManager =
                if (currentViewType == RvPostViewType.DETAILED) linearLayoutManager else gridLayoutManager
            // Pull-to-refresh always reloads from the start for the current mode.
            refreshLayout.setOnRefreshListener {
                loadPosts(true)
            }
        }
        (vm as PostListViewModel).posts.observe(viewLifecycleOwner, {
            // The refreshing flag is read by insertAll and appendItems before it is cleared at the
            // end of this observer, so that order must be kept.
            adapter.insertAll(it, binding.refreshLayout.isRefreshing)
            if (postId == 0L)
                // Only Post entries reach the playlist, and titles, users and tags are filtered
                // out.
                mpAccessor.appendItems(
                    it.filterIsInstance(Post::class.java),
                    MediaPlayerService.PlaylistTypes.HOME,
                    binding.refreshLayout.isRefreshing
                )
            else
                mpAccessor.appendItems(
                    it.filterIsInstance(Post::class.java),
                    MediaPlayerService.PlaylistTypes.SINGLE,
                    binding.refreshLayout.isRefreshing
                )
            binding.refreshLayout.isRefreshing = false
        })
        (vm as PostListViewModel).searchInAll.observe(viewLifecycleOwner, { items ->
            val allItems = arrayListOf<PostOrHashtagOrUserOrPromotableList>()
            // Groups appear in the order posts, users, tags, each headed by a title, and empty
            // groups are left out. Example: 2 posts, 0 users and 1 tag give [Posts title, post,
            // post, Tags title, tag].
            if (items.posts.isNotEmpty()) {
                allItems.add(SimpleTitle(getString(R.string.posts)))
                allItems.addAll(items.posts)
            }
            if (items.users.isNotEmpty()) {
                allItems.add(SimpleTitle(getString(R.string.users)))
                allItems.addAll(items.users)
            }
            if (items.tags.isNotEmpty()) {
                allItems.add(SimpleTitle(getString(R.string.tags)))
                allItems.addAll(items.tags)
            }
            adapter.insertAll(allItems, true)
            binding.refreshLayout.isRefreshing = false
        })
        vm.updatedPost.observe(viewLifecycleOwner, {
            binding.refreshLayout.isRefreshing = false
            adapter.update(it)
        })
        vm.updatedUser.observe(viewLifecycleOwner, {
            adapter.update(it)
        })
        vm.addedPost.observe(viewLifecycleOwner, {
            adapter.insert(it)
            binding.rvHotlist.smoothScrollToPosition(0)
        })
        vm.deletedPost.observe(viewLifecycleOwner, {
            adapter.remove(it)
        })
        // The spinner is cleared here only for error-type statuses. On success, the posts or
        // search observers clear it after inserting.
        vm.loadState.observe(viewLifecycleOwner, {
            adapter.setState(it)
            when (it) {
                ApiResponseStatus.SUCCESS, ApiResponseStatus.END, ApiResponseStatus.LOADING -> {
                }
                else -> {
                    binding.refreshLayout.isRefreshing = false
                }
            }
        })
        vm.apiResponseMessage.observe(viewLifecycleOwner, {
            doApiResponseOperationIfNeed(it)
        })
        // Loading starts here only when nothing was restored or seeded and the view lifecycle has
        // already reached RESUMED.
        if (items.isEmpty())
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                loadPosts()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The upload menu action only works when the host activity implements the listener. The
        // reference is dropped again in onDetach.
        if (context is UploadPostClickListener) {
            uploadPostClickListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        uploadPostClickListener = null
    }

    /**
     * Dispatch: a nonzero postId fetches one post. Otherwise a search term with SearchBy.ALL calls
     * searchForAll, whose results arrive through searchInAll. Any other searchBy calls search, and
     * no term loads the feed. Both of the latter deliver through posts.
     */
    fun loadPosts(reload: Boolean = false, calledFromRetry: Boolean = false) {
        if (postId == 0L)
            if (searchTerm != null)
                if (searchBy == SearchBy.ALL)
                    (vm as PostListViewModel).searchForAll(reload, searchTerm!!, searchBy)
                else
                    (vm as PostListViewModel).search(reload, searchTerm!!, searchBy)
            else
                (vm as PostListViewModel).loadPosts(reload)
        else {
            if (items.size > 0 && calledFromRetry)
                return
            (vm as PostListViewModel).loadPost(postId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The toolbar menu is inflated only for the detailed home-feed layout, and only if
        // onCreateView enabled the options menu.
        if (currentViewType == RvPostViewType.DETAILED)
            inflater.inflate(R.menu.toolbar_home_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.miRadio -> pushFragment(RadioPlayerFragment.newInstance())
            R.id.miUploadPost -> {
                // The click is still reported as handled when no host listener is attached.
                uploadPostClickListener?.showUploadPostOptions()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Receives user and hashtag item actions from the adapter. Follow changes come back through
     * the view model's updatedUser LiveData.
     */
    inner class UserAndHashTagItemActionsHandler : UserAndHashTagItemActionsListener {
        override fun doUserAction(user: User) {
            vm.followUnfollow(user)
        }

        override fun gotoProfile(userId: Long) {
            pushFragment(ProfileFragment.newInstance(userId.toString()))
        }

        override fun showHashTagPosts(hashTag: HashTag) {
            // The new fragment has postId 0 and a search term set, so it opens in search mode with
            // the grid layout and loads the tag's posts when it is first resumed.
            pushFragment(
                newInstance(
                    searchTerm = hashTag.name,
                    searchBy = SearchBy.POSTS_IN_TAG
                )
            )
        }
    }
}
