/*
 * A RecyclerView adapter that shows one mixed feed: an optional profile header row, then the
 * entries of items (posts, hashtags, users, section titles and promotion lists), then a footer row
 * that shows the load state. getItemViewType maps each adapter position to an item index, shifting
 * by one when the header is shown. onCreateViewHolder inflates the binding for that type, and
 * onBindViewHolder casts the item and hands it to the holder's bind. Paging works in a loop:
 * binding a post near the end while state is SUCCESS calls retryable.retry(), and new results come
 * back through setState and insertAll, which send the matching change notifications.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.R
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemHashTagBinding
import com.selrovex.app.databinding.RvItemHeaderTitleBinding
import com.selrovex.app.databinding.RvItemPostDetailedViewBinding
import com.selrovex.app.databinding.RvItemPostSimpleViewBinding
import com.selrovex.app.databinding.RvItemProfileInfosBinding
import com.selrovex.app.databinding.RvItemPromotionListBinding
import com.selrovex.app.databinding.RvItemUserBinding
import com.selrovex.app.listener.HashtagItemActionsHandler
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.app.listener.PostOrPromotableItemActionListener
import com.selrovex.app.listener.PromotionListActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserAndHashTagItemActionsListener
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.ProfileFragment.ProfileActionsHandler
import com.selrovex.core.PlaylistItems
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.SimpleTitle
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.HashTag
import com.selrovex.core.api.Post
import com.selrovex.core.api.ProfileInfo
import com.selrovex.core.api.PromotedPlaylist
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.User
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.media.MediaPlayerService.PlaylistTypes
import com.selrovex.core.media.MediaPlayerService.PlaylistTypes.HOME
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.service.DownloadServiceAccessor
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.ApiResponseStatus.END
import com.selrovex.core.type.ApiResponseStatus.LOADING
import com.selrovex.core.type.ApiResponseStatus.SUCCESS
import com.selrovex.core.type.PromotionListType
import com.selrovex.core.type.PromotionListViewOrientation
import com.selrovex.core.type.RvPostViewType
import com.selrovex.core.type.RvPostViewType.SIMPLE

import org.koin.core.KoinComponent

/**
 * items is changed in place by insertAll, update, remove, insert and removeAll, so the list the
 * caller passed in changes with it. In every row-to-item mapping below, position minus one skips
 * the profile row when showProfileInfo is true.
 */
class PostListAdapter(
    private val items: MutableList<PostOrHashtagOrUserOrPromotableList>,
    private val retryable: Retryable,
    private val displayWidth: Int,
    private var postViewType: RvPostViewType,
    private val showProfileInfo: Boolean = false,
    private val playListType: PlaylistTypes,
    private val textLinkClickListener: TextLinkClickListener,
    private val lifecycleOwner: LifecycleOwner,
    private val postOrPromotableItemActionListener: PostOrPromotableItemActionListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Read only when the profile row is bound. If it is still unset at that point, a property
     * access error is thrown.
     */
    lateinit var profileActionsHandler: ProfileActionsHandler
    /**
     * Used by profile, post and promotion rows, so it must be assigned before the first of those
     * is bound.
     */
    lateinit var postActionsHandler: PostActionsHandler
    /**
     * Cast per row to HashtagItemActionsHandler or UserItemActionsHandler. The object must
     * implement whichever interface the rows present need, or the cast throws.
     */
    lateinit var userAndHashTagItemActionsHandler: UserAndHashTagItemActionsListener

    /**
     * Position 0 holds the profile row only when showProfileInfo is true, so this redraw reaches
     * the header only in that case.
     */
    var profileInfo: ProfileInfo = ProfileInfo()
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Last reported load status. It decides whether the footer exists and whether binding a post
     * requests another page. It starts as LOADING, so an empty list first shows the footer.
     */
    private var state = LOADING

    /**
     * Resolved from the Koin root scope on first use. Only the profile row is given this instance.
     */
    private val mpAccessor by lazy {
        getKoin().rootScope.get<MediaPlayerServiceAccessor>()
    }

    /**
     * The same ids are returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. VIEW_TYPE_FOOTER has no branch of its own at creation and falls into the
     * else branch there.
     */
    companion object {
        private const val VIEW_TYPE_PROFILE_INFO = 0
        private const val VIEW_TYPE_DATA_SIMPLE = 1
        private const val VIEW_TYPE_DATA_DETAILED = 2
        private const val VIEW_TYPE_PROMOTION_LIST = 3
        private const val VIEW_TYPE_DATA_HASH_TAG = 4
        private const val VIEW_TYPE_DATA_USER = 5
        private const val VIEW_TYPE_HEADER_TITLE = 6
        private const val VIEW_TYPE_FOOTER = 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {

            VIEW_TYPE_PROFILE_INFO -> {
                val rvItemProfileInfosBinding =
                    RvItemProfileInfosBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                ProfileInfoViewHolder(rvItemProfileInfosBinding)
            }

            VIEW_TYPE_DATA_SIMPLE -> {

                val rvPostSimpleViewBinding =
                    RvItemPostSimpleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                // Makes the post image a square a third of displayWidth wide. For example, 1080
                // gives 360 by 360, so three items fit across the width.
                rvPostSimpleViewBinding.root.findViewById<AppCompatImageView>(R.id.ivPostImage).layoutParams.height =
                    displayWidth / 3
                rvPostSimpleViewBinding.root.findViewById<AppCompatImageView>(R.id.ivPostImage).layoutParams.width =
                    displayWidth / 3

                PostsSimpleViewViewHolder(
                    rvPostSimpleViewBinding
                )
            }

            VIEW_TYPE_DATA_DETAILED -> {
                val rvPostDetailViewBinding =
                    RvItemPostDetailedViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                // Sizes the detailed image height to the full display width.
                rvPostDetailViewBinding.root.findViewById<AppCompatImageView>(R.id.ivPostImage).layoutParams.height =
                    displayWidth

                rvPostDetailViewBinding.root.findViewById<AppCompatImageView>(R.id.ivPostImage).layoutParams.height =
                    displayWidth

                PostsDetailedViewViewHolder(
                    rvPostDetailViewBinding
                )
            }

            VIEW_TYPE_PROMOTION_LIST -> {
                val rvPromotionsBinding =
                    RvItemPromotionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                PromotionListViewHolder(rvPromotionsBinding)
            }

            VIEW_TYPE_DATA_HASH_TAG -> {
                val rvItemHashTagBinding =
                    RvItemHashTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HashTagViewHolder(rvItemHashTagBinding)

            }

            VIEW_TYPE_DATA_USER -> {

                val rvItemUserBinding =
                    RvItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                UserViewHolder(rvItemUserBinding)
            }

            VIEW_TYPE_HEADER_TITLE -> {
                val binding =
                    RvItemHeaderTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderTitleViewHolder(binding)
            }

            else -> {

                // Serves the footer id and any id not listed above.
                val itemStateBinding: RvItemFooterBinding =
                    RvItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                StateViewHolder(itemStateBinding)
            }
        }


    /**
     * The paging check uses the raw adapter position against items.size. For example, with 10
     * items, binding a post at position 8 or 9 calls retry. A list of exactly one item never
     * triggers it. While state stays SUCCESS, every such bind calls retry again, so moving state
     * off SUCCESS stops the repeats.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Request the next page when a post close to the end of the list is bound
        if (position > items.size - 3 && items.size != 1 && state == SUCCESS &&
            (holder is PostsSimpleViewViewHolder || holder is PostsDetailedViewViewHolder)
        ) {

            retryable.retry()
        }

        // The type is computed again from the position instead of the holder's class. The holder
        // was created for this same type, so each cast below matches it.
        when (getItemViewType(position)) {

            VIEW_TYPE_PROFILE_INFO -> {
                val profileInfoViewHolder = holder as ProfileInfoViewHolder
                profileInfoViewHolder.bind(
                    profileInfo, profileActionsHandler, postActionsHandler,
                    postViewType, mpAccessor, lifecycleOwner
                )
            }

            VIEW_TYPE_DATA_SIMPLE -> {
                // Converts the adapter position to an items index. With the header shown, position
                // 1 reads items[0].
                val p = if (showProfileInfo) position - 1 else position
                val postsViewHolder =
                    holder as PostsSimpleViewViewHolder
                val post = items[p] as Post
                // This adapter always passes false for showTitle.
                postsViewHolder.bind(post, false, postActionsHandler, playListType)
            }

            VIEW_TYPE_DATA_DETAILED -> {

                val p = if (showProfileInfo) position - 1 else position
                val postsDetailedViewViewHolder =
                    holder as PostsDetailedViewViewHolder
                postsDetailedViewViewHolder.bind(
                    items[p] as Post, postActionsHandler, playListType,
                    textLinkClickListener, lifecycleOwner
                )
            }

            VIEW_TYPE_PROMOTION_LIST -> {

                val p = if (showProfileInfo) position - 1 else position

                val promotionsViewHolder =
                    holder as PromotionListViewHolder
                promotionsViewHolder.bind(
                    items[p] as PromotionList,
                    lifecycleOwner,
                    postActionsHandler,
                    postOrPromotableItemActionListener
                )
            }

            VIEW_TYPE_DATA_HASH_TAG -> {
                val p = if (showProfileInfo) position - 1 else position
                val hashTagViewHolder = holder as HashTagViewHolder
                // Throws if the shared handler does not implement HashtagItemActionsHandler.
                hashTagViewHolder.bind(
                    items[p] as HashTag,
                    userAndHashTagItemActionsHandler as HashtagItemActionsHandler
                )
            }

            VIEW_TYPE_DATA_USER -> {
                val p = if (showProfileInfo) position - 1 else position
                val userViewHolder = holder as UserViewHolder
                userViewHolder.bind(
                    items[p] as User,
                    userAndHashTagItemActionsHandler as UserItemActionsHandler
                )
            }

            VIEW_TYPE_HEADER_TITLE -> {
                val p = if (showProfileInfo) position - 1 else position
                val simpleTitleViewHolder = holder as HeaderTitleViewHolder
                simpleTitleViewHolder.bind((items[p] as SimpleTitle).title)
            }

            VIEW_TYPE_FOOTER -> {
                val stateViewHolder = holder as StateViewHolder
                // The footer receives a new ApiResponse carrying only the current status, together
                // with retryable.
                stateViewHolder.bind(ApiResponse(status = state), retryable)
            }
        }
    }

    /**
     * The footer check comes before any items lookup, because at the footer position position -
     * offset equals items.size and would index past the end. For example, with the header shown
     * and 5 items: 0 is the profile row, 1 to 5 are items[0] to items[4], and 6 is the footer. Any
     * item that is not a SimpleTitle, HashTag, User or Post is typed as a promotion list and later
     * cast to PromotionList.
     */
    override fun getItemViewType(position: Int): Int {

        if (position == 0 && showProfileInfo)
            return VIEW_TYPE_PROFILE_INFO

        val nbPost = items.size

        val offset = if (showProfileInfo) 1 else 0

        return when {
            position == nbPost + offset -> VIEW_TYPE_FOOTER

            items[position - offset] is SimpleTitle ->
                VIEW_TYPE_HEADER_TITLE

            items[position - offset] is HashTag ->
                VIEW_TYPE_DATA_HASH_TAG

            items[position - offset] is User ->
                VIEW_TYPE_DATA_USER

            // Post rows depend on postViewType: SIMPLE gives the compact layout, and any other
            // value gives the detailed one.
            items[position - offset] is Post ->
                if (postViewType == SIMPLE)
                    VIEW_TYPE_DATA_SIMPLE else VIEW_TYPE_DATA_DETAILED

            else -> VIEW_TYPE_PROMOTION_LIST
        }

    }


    /**
     * The total counts the items, one header row if shown and one footer row if hasFooter.
     */
    override fun getItemCount(): Int = items.size +
            (if (showProfileInfo) 1 else 0) + (if (hasFooter()) 1 else 0)

    /**
     * This reduces to state != END or items being empty. The footer stays while loading, on
     * success and on error, and at END it stays only for an empty list. For example, END with 3
     * items means no footer, and END with 0 items keeps it.
     */
    private fun hasFooter(): Boolean {
        return (items.size == 0 && state == END) || (state != END)
    }

    /**
     * Compares footer presence before and after the change to pick the notification at the footer
     * index items.size plus header. For example, with 4 items and no header, LOADING to SUCCESS
     * sends notifyItemChanged(4), and LOADING to END sends notifyItemRemoved(4).
     */
    fun setState(state: ApiResponseStatus) {
        val hadFooter = hasFooter()
        this.state = state
        val footer = items.size + if (showProfileInfo) 1 else 0
        if (hadFooter == hasFooter()) notifyItemChanged(footer)
        else if (hadFooter) notifyItemRemoved(footer) else notifyItemInserted(footer)
    }


    /**
     * When clearList is true, the list is replaced and every row is redrawn. Otherwise the new
     * items are appended and only their range is notified, unless they are the first ones.
     */
    fun insertAll(items: List<PostOrHashtagOrUserOrPromotableList>, clearList: Boolean = false) {

        // Replacing the list changes every position, so all rows are redrawn.
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            // When appending, the range starts after the old items and the header. For example, 10
            // old items, 5 new and a header give this.items.size 15, so the start is 15 - 5 + 1 =
            // 11 and the count is 5.
            this.items.addAll(items)
            // A first page fills a list that showed only its footer, so it is drawn anew from the top.
            if (this.items.size == items.size) notifyDataSetChanged()
            else notifyItemRangeInserted(
                this.items.size - items.size + if (showProfileInfo) 1 else 0,
                items.size
            )
        }
    }

    /**
     * Replaces only the first post with the same id and redraws its row, shifted by the header.
     * Nothing happens if no such post exists.
     */
    fun update(item: Post) {

        val postIndex = items.indexOfFirst { it is Post && it.id == item.id }

        if (postIndex > -1) {

            items[postIndex] = item

            notifyItemChanged(postIndex + if (showProfileInfo) 1 else 0)
        }
    }

    /**
     * Walks every item, so each matching row is updated, not just the first. Every promotion list
     * is notified, even when none of its entries matched. Standalone user rows are replaced and
     * redrawn only when the id matches.
     */
    fun update(item: User) {

        val offset = if (showProfileInfo) 1 else 0

        items.forEachIndexed { index, postOrHashtagOrUserOrPromotableList ->

            if (postOrHashtagOrUserOrPromotableList is PromotionList) {

                postOrHashtagOrUserOrPromotableList.items.forEach { pi ->

                    var user = pi.promotable

                    if (user is User && user.id == item.id)
                        // The match is made by id, and the promotable inside the existing entry is
                        // swapped for the new user object.
                        pi.promotable = item
                }

                notifyItemChanged(index + offset)
            } else if (postOrHashtagOrUserOrPromotableList is User && postOrHashtagOrUserOrPromotableList.id == item.id) {

                items[index] = item
                notifyItemChanged(index + offset)
            }
        }
    }

    /**
     * Removes only the first post with a matching id. An absent post is ignored.
     */
    fun remove(item: Post) {

        val postIndex = items.indexOfFirst { it is Post && it.id == item.id }

        if (postIndex > -1) {

            items.removeAt(postIndex)

            notifyItemRemoved(postIndex + if (showProfileInfo) 1 else 0)
        }
    }

    /**
     * state is left as it is, so the footer remains according to hasFooter. With false, nothing is
     * notified, and the caller must notify before the next layout.
     */
    fun removeAll(notifyDatasetChange: Boolean = true) {

        this.items.clear()

        if (notifyDatasetChange)
            notifyDataSetChanged()
    }

    /**
     * position is an index into items, not an adapter position. For example, with the header
     * shown, inserting at 0 notifies adapter position 1.
     */
    fun insert(item: Post, position: Int = 0) {
        // An insert into an empty list redraws everything instead of notifying one row.
        if (items.isEmpty()) {
            this.items.add(position, item)
            notifyDataSetChanged()
        } else {
            this.items.add(position, item)
            // The profile row, when shown, sits above the posts.
            notifyItemInserted(position + if (showProfileInfo) 1 else 0)
        }
    }


    /**
     * Switching between SIMPLE and the other type changes the view type of every post row, so the
     * whole list is redrawn and holders are created again.
     */
    fun setViewType(viewType: RvPostViewType) {
        this.postViewType = viewType
        notifyDataSetChanged()
    }

    /**
     * Each bind builds a new layout manager and PromotionItemsAdapter for the inner list. Only the
     * list matching promotionList.type is filled and the others are empty. The playlist type is
     * always HOME, whatever the outer adapter's playListType is.
     */
    class PromotionListViewHolder(private val binding: RvItemPromotionListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            promotionList: PromotionList,
            lifecycleOwner: LifecycleOwner,
            postActionsHandler: PostActionsHandler,
            postOrPromotableItemActionListener: PostOrPromotableItemActionListener?
        ) {
            // Clears any fling listener, such as one a SnapHelper installs, left on the inner
            // list.
            binding.rvPromotionListItems.onFlingListener = null

            val llm = LinearLayoutManager(
                binding.root.context
            )

            llm.orientation = RecyclerView.VERTICAL

            // Lets the inner list prefetch up to 20 items when the outer list prefetches this row.
            llm.initialPrefetchItemCount = 20

            val musics =
                if (promotionList.type == PromotionListType.MUSIC ||
                    promotionList.type == PromotionListType.VIDEO
                )
                    // MUSIC and VIDEO both read their entries as Post. An entry of any other class
                    // makes this cast throw.
                    promotionList.items.map { it.promotable as Post }
                else emptyList()

            val radios =
                if (promotionList.type == PromotionListType.RADIO) promotionList.items
                    .map { it.promotable as RadioStation } else emptyList()

            val users = if (promotionList.type == PromotionListType.USER)
                promotionList.items.map { it.promotable as User } else emptyList()

            val promotedPlaylists =
                if (promotionList.type == PromotionListType.PLAYLIST)
                    promotionList.items.map { it.promotable as PromotedPlaylist }
                else emptyList()

            val rvPromotionItemsAdapter =
                PromotionItemsAdapter(
                    musics,
                    radios,
                    users,
                    promotedPlaylists,
                    HOME,
                    postActionsHandler,
                    PlaylistItems(musics),
                    object : PromotionListActionsHandler {

                    },
                    lifecycleOwner,
                    PromotionListViewOrientation.VERTICAL,
                    postOrPromotableItemActionListener
                )

            // A fixed size, 20 cached offscreen views and no nested scrolling mean the inner
            // vertical list does not scroll on its own, and the outer list handles the scrolling.
            binding.rvPromotionListItems.setHasFixedSize(true)

            binding.rvPromotionListItems.setItemViewCacheSize(20)

            binding.rvPromotionListItems.isNestedScrollingEnabled = false
            binding.rvPromotionListItems.layoutManager = llm
            binding.rvPromotionListItems.adapter = rvPromotionItemsAdapter

            // executePendingBindings applies the data binding at once, so the row is laid out with
            // its content in the current frame instead of a later one.
            binding.promotionList = promotionList
            binding.executePendingBindings()
        }
    }

    /**
     * Each holder resolves its own media player accessor from Koin the first time it is bound.
     */
    class PostsSimpleViewViewHolder(private val binding: RvItemPostSimpleViewBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        private val mpAccessor by lazy {
            getKoin().rootScope.get<MediaPlayerServiceAccessor>()
        }

        fun bind(
            post: Post, showTitle: Boolean, handler: PostActionsHandler,
            playListType: PlaylistTypes
        ) {
            binding.post = post
            binding.mpAccessor = mpAccessor
            binding.playlistType = playListType
            binding.handler = handler
            binding.showTitle = showTitle
            binding.executePendingBindings()
        }
    }

    /**
     * Media and download accessors are resolved from Koin the first time each holder is bound.
     */
    class PostsDetailedViewViewHolder(private val binding: RvItemPostDetailedViewBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        private val mpAccessor by lazy {
            getKoin().rootScope.get<MediaPlayerServiceAccessor>()
        }

        private val dlAccessor by lazy {
            getKoin().rootScope.get<DownloadServiceAccessor>()
        }

        fun bind(
            post: Post, handler: PostActionsHandler,
            playListType: PlaylistTypes,
            textLinkClickListener: TextLinkClickListener,
            lifecycleOwner: LifecycleOwner
        ) {
            binding.post = post
            binding.mpAccessor = mpAccessor
            binding.dlAccessor = dlAccessor
            binding.handler = handler
            binding.playlistType = playListType
            binding.textClickListener = textLinkClickListener
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
            // The click listeners are set again on every bind, so the download icon always acts on
            // the post currently shown. A long click returns whatever selectCategoryAndDownload
            // returns.
            binding.root.findViewById<AppCompatImageView>(R.id.ivDownload).apply {
                setOnClickListener { handler.download(post) }
                setOnLongClickListener { handler.selectCategoryAndDownload(post) }
            }
        }
    }

    class HashTagViewHolder(private val binding: RvItemHashTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the tag and its handler and applies them at once.
         */
        fun bind(hashTag: HashTag, hashTagItemActionsListener: HashtagItemActionsHandler) {
            binding.hashTag = hashTag
            binding.handler = hashTagItemActionsListener
            binding.executePendingBindings()
        }
    }

    class UserViewHolder(private val binding: RvItemUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the user and its handler and applies them at once.
         */
        fun bind(user: User, hashTagItemActionsListener: UserItemActionsHandler) {
            binding.user = user
            binding.handler = hashTagItemActionsListener
            binding.executePendingBindings()
        }
    }

    class HeaderTitleViewHolder(private val binding: RvItemHeaderTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the section title text taken from a SimpleTitle item.
         */
        fun bind(title: String) {
            binding.title = title
            binding.executePendingBindings()
        }
    }

    /**
     * Each bind creates a new horizontal layout manager and a HighlightedPostsAdapter over a fresh
     * mutable copy of highlightedPosts, so that adapter never changes the list held by
     * profileInfo.
     */
    class ProfileInfoViewHolder(private val binding: RvItemProfileInfosBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            profileInfo: ProfileInfo,
            actionsHandler: ProfileActionsHandler,
            postActionsHandler: PostActionsHandler,
            viewType: RvPostViewType,
            mpAccessor: MediaPlayerServiceAccessor,
            lifecycleOwner: LifecycleOwner
        ) {

            binding.user = profileInfo.user
            binding.lifecycleOwner = lifecycleOwner
            binding.actionsHandler = actionsHandler
            binding.mpAccessor = mpAccessor
            binding.viewType = viewType

            binding.rvHighlightedPosts.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )

            binding.rvHighlightedPosts.adapter = HighlightedPostsAdapter(
                profileInfo.highlightedPosts.toMutableList(), postActionsHandler
            )

            binding.executePendingBindings()
        }

    }

    class StateViewHolder(private val binding: RvItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The footer layout reads the status from response and calls retryable for its retry
         * action.
         */
        fun bind(response: ApiResponse<Any>, retryable: Retryable) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }

}
