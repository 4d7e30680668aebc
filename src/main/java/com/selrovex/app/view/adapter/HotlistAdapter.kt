/*
 * Shows a scrolling feed of promotion lists and banner carousels, followed by a footer row that
 * reflects the current loading state. getItemViewType sorts each position into one of nine view
 * types. onCreateViewHolder inflates one of four layouts for that type, and onBindViewHolder casts
 * the holder and the item to match. The footer sits at position items.size unless the state is
 * END, and setState inserts, removes or rebinds it. Each carousel holder runs a timer that
 * auto-scrolls it every four seconds; dragging or leaving the window stops the timer, and going
 * idle or reattaching starts it again.
 */
package com.selrovex.app.view.adapter

import android.content.Context
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.databinding.RvItemCarouselViewBinding
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemMultipleUserBinding
import com.selrovex.app.databinding.RvItemPromotionListBinding
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.app.listener.PromotionListActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.ui.carouselview.ui.transformer.CenterZoomTransformer
import com.selrovex.app.ui.carouselview.ui.transformer.ParameterizableViewTransformer
import com.selrovex.app.ui.carouselview.ui.widget.CarouselView
import com.selrovex.core.MultipleUser
import com.selrovex.core.PlaylistItems
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotedPlaylist
import com.selrovex.core.api.PromotionBannerList
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.User
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.PostType
import com.selrovex.core.type.PromotionListShowAsType
import com.selrovex.core.type.PromotionListType
import com.selrovex.core.type.PromotionListViewOrientation
import com.selrovex.core.util.dpToPx

/**
 * items is the caller's own mutable list, and insertAll clears and appends to it in place.
 * displayMetrics sets the carousel height and is passed on to the banner adapter.
 */
class HotlistAdapter(
    private val items: MutableList<PostOrHashtagOrUserOrPromotableList>,
    private val lifecycleOwner: LifecycleOwner,
    private val retryable: Retryable,
    private val postActionsHandler: PostActionsHandler,
    private val promotionListActionsHandler: PromotionListActionsHandler,
    private val displayMetrics: DisplayMetrics
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A new adapter starts in LOADING, so it shows a footer row even before any items arrive.
     */
    private var state = ApiResponseStatus.LOADING

    /**
     * The numbers are not in the order they are declared. Six of these types share one layout, but
     * RecyclerView keeps a separate recycling pool for each view type.
     */
    companion object {
        private const val PROMOTION_LIST_ITEM_POST = 0
        private const val PROMOTION_LIST_ITEM = 2
        private const val PROMOTION_LIST_ITEM_VIDEO = 1
        private const val PROMOTION_LIST_ITEM_USER = 3
        private const val PROMOTION_LIST_ITEM_USER_LIST = 4
        private const val PROMOTION_LIST_PLAYLIST_ITEM = 5
        private const val PROMOTION_LIST_PLAYLIST_ITEM_LIST = 8
        private const val CAROUSEL_ITEM = 6
        private const val STATE_ITEM = 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // All six promotion-list types inflate the same layout and holder; only
            // getItemViewType tells them apart.
            PROMOTION_LIST_ITEM_POST, PROMOTION_LIST_ITEM_VIDEO, PROMOTION_LIST_ITEM, PROMOTION_LIST_PLAYLIST_ITEM, PROMOTION_LIST_ITEM_USER_LIST, PROMOTION_LIST_PLAYLIST_ITEM_LIST -> {
                val itemBinding: RvItemPromotionListBinding = RvItemPromotionListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                RvViewHolder(
                    itemBinding
                )
            }

            // A USER list that is not shown as a playlist or users list gets the single-row
            // multiple-user layout instead.
            PROMOTION_LIST_ITEM_USER -> {
                val itemBinding: RvItemMultipleUserBinding = RvItemMultipleUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                MultipleUserViewHolder(
                    itemBinding
                )
            }

            CAROUSEL_ITEM -> {
                val itemBinding: RvItemCarouselViewBinding = RvItemCarouselViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                CarouselViewViewHolder(
                    itemBinding
                )
            }

            else -> {
                // Catches STATE_ITEM and any type not matched above, so every unknown type is
                // drawn as the footer.
                val itemBinding: RvItemFooterBinding = RvItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                StateViewHolder(
                    itemBinding
                )
            }
        }

    }

    /**
     * Each branch casts the holder that onCreateViewHolder built for the same view type, so the
     * casts only hold while getItemViewType returns the same type for a position at bind time as
     * it did at creation. The six promotion-list branches make the same call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == PROMOTION_LIST_ITEM) {
            val promotionListViewHolder = holder as RvViewHolder
            promotionListViewHolder.bind(
                items[position] as PromotionList,
                postActionsHandler,
                promotionListActionsHandler,
                lifecycleOwner,
            )
        } else if (getItemViewType(position) == PROMOTION_LIST_ITEM_POST) {
            val promotionListViewHolder = holder as RvViewHolder
            promotionListViewHolder.bind(
                items[position] as PromotionList,
                postActionsHandler,
                promotionListActionsHandler,
                lifecycleOwner,
            )
        } else if (getItemViewType(position) == PROMOTION_LIST_ITEM_VIDEO) {
            val promotionListViewHolder = holder as RvViewHolder
            promotionListViewHolder.bind(
                items[position] as PromotionList,
                postActionsHandler,
                promotionListActionsHandler,
                lifecycleOwner,
            )
        } else if (getItemViewType(position) == PROMOTION_LIST_PLAYLIST_ITEM) {
            val promotionListViewHolder = holder as RvViewHolder
            promotionListViewHolder.bind(
                items[position] as PromotionList,
                postActionsHandler,
                promotionListActionsHandler,
                lifecycleOwner,
            )
        } else if (getItemViewType(position) == PROMOTION_LIST_PLAYLIST_ITEM_LIST) {
            val promotionListViewHolder = holder as RvViewHolder
            promotionListViewHolder.bind(
                items[position] as PromotionList,
                postActionsHandler,
                promotionListActionsHandler,
                lifecycleOwner,
            )
        } else if (getItemViewType(position) == PROMOTION_LIST_ITEM_USER_LIST) {
            val promotionListViewHolder = holder as RvViewHolder
            promotionListViewHolder.bind(
                items[position] as PromotionList,
                postActionsHandler,
                promotionListActionsHandler,
                lifecycleOwner,
            )
        } else if (getItemViewType(position) == PROMOTION_LIST_ITEM_USER) {
            val multipleUserViewHolder = holder as MultipleUserViewHolder
            multipleUserViewHolder.bind(
                items[position] as PromotionList,
                promotionListActionsHandler,
            )
        } else if (getItemViewType(position) == CAROUSEL_ITEM) {

            // Each bind builds a new banner adapter over a fresh copy of the banner items, plus a
            // new transformer.
            val promotionBannerList: PromotionBannerList =
                items[position] as PromotionBannerList

            val bannerItemsAdapter =
                PromotedBannerItemsAdapter(
                    promotionBannerList.items.toMutableList(),
                    promotionListActionsHandler,
                    lifecycleOwner,
                    displayMetrics,
                )

            val bannerTransformer = CenterZoomTransformer()

            val carouselViewHolder = holder as CarouselViewViewHolder
            // Passes true for infinite looping and leaves the title and icon at their defaults.
            carouselViewHolder.bind(
                bannerItemsAdapter,
                lifecycleOwner,
                bannerTransformer,
                displayMetrics,
                true,
            )
        } else {
            // The footer gets an ApiResponse that carries only the current state, together with
            // the retry callback.
            val stateViewHolder = holder as StateViewHolder
            stateViewHolder.bind(
                ApiResponse(
                    status = state,
                ), retryable
            )
        }

    }

    /**
     * Binds one PromotionList as a horizontal inner list, whatever its content type.
     */
    class RvViewHolder(binding: RvItemPromotionListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var binding: RvItemPromotionListBinding = binding

        fun bind(
            promotionList: PromotionList,
            postActionsHandler: PostActionsHandler,
            promotionListActionsHandler: PromotionListActionsHandler,
            lifecycleOwner: LifecycleOwner,
        ) {
            // Clears any fling listener left on the inner list from the holder's earlier use.
            binding.rvPromotionListItems.onFlingListener = null

            binding.promotionListActionsHandler = promotionListActionsHandler
            // Reset on every bind so a recycled holder does not keep the true value set for an
            // earlier USER list.
            binding.showSeeMore = false

            val context: Context = binding.root.context

            // Each bind creates a fresh horizontal layout manager, so the inner list's scroll
            // position is not carried over from the previous binding.
            val lm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            lm.initialPrefetchItemCount = 20

            // Only the list that matches the type gets filled; the other three stay empty. A type
            // outside the five checked below leaves all four lists empty. Every promotable must be
            // of the type being cast to, or the map throws ClassCastException.
            var posts: List<Post> = emptyList()
            var radioStations: List<RadioStation> = emptyList()
            var users: List<User> = emptyList()
            var promotedPlaylists: List<PromotedPlaylist> = emptyList()

            if (promotionList.type == PromotionListType.MUSIC || promotionList.type == PromotionListType.VIDEO) {
                posts =
                    promotionList.items.map { promotionListItem -> promotionListItem.promotable as Post }
            } else if (promotionList.type == PromotionListType.RADIO) {
                radioStations =
                    promotionList.items.map { promotionListItem -> promotionListItem.promotable as RadioStation }
            } else if (promotionList.type == PromotionListType.USER) {

                users = promotionList.items.map { promotionListItem -> promotionListItem.promotable as User }

                // For USER lists, the "see more" flag is shown unless showAs is PLAYLIST.
                when(promotionList.showAs) {
                    PromotionListShowAsType.PLAYLIST -> binding.showSeeMore = false
                    else -> binding.showSeeMore = true
                }

            } else if (promotionList.type == PromotionListType.PLAYLIST) {
                promotedPlaylists =
                    promotionList.items.map { promotionListItem -> promotionListItem.promotable as PromotedPlaylist }
            }

            // PlaylistItems is built from posts, so it is empty for radio, user and playlist
            // lists. A null showAs is passed on as POST.
            val adapter = PromotionItemsAdapter(
                posts,
                radioStations,
                users,
                promotedPlaylists,
                MediaPlayerService.PlaylistTypes.HOME,
                postActionsHandler,
                PlaylistItems(posts),
                promotionListActionsHandler,
                lifecycleOwner,
                PromotionListViewOrientation.HORIZONTAL,
                null, promotionList.showAs ?: PromotionListShowAsType.POST, promotionList
            )

            // The inner list has nested scrolling turned off and keeps up to 20 off-screen item
            // views ready to reuse.
            binding.rvPromotionListItems.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                isNestedScrollingEnabled = false
                layoutManager = lm
                this.adapter = adapter
            }

            // The list is bound last, after the adapter is set, and executePendingBindings applies
            // it at once instead of on the next frame.
            binding.promotionList = promotionList
            binding.executePendingBindings()
        }
    }

    /**
     * Spreads up to five users of a list around a central user.
     */
    class MultipleUserViewHolder(binding: RvItemMultipleUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var binding: RvItemMultipleUserBinding = binding

        fun bind(
            promotionList: PromotionList,
            promotionListActionsHandler: PromotionListActionsHandler
        ) {
            // Slots fill in pairs. With 4 items, center is item 0 and the first left and right are
            // items 1 and 2; item 3 is not shown, because the second pair needs at least 5. With 2
            // items, only center is set. An empty list leaves every slot as MultipleUser created
            // it.
            val multipleUser = MultipleUser()

            if (promotionList.items.isNotEmpty())
                multipleUser.centerUser = promotionList.items[0].promotable as User

            if (promotionList.items.size >= 3) {
                multipleUser.firstLeftUser = promotionList.items[1].promotable as User
                multipleUser.firstRightUser = promotionList.items[2].promotable as User
            }

            if(promotionList.items.size >= 5) {
                multipleUser.secondLeftUser = promotionList.items[3].promotable as User
                multipleUser.secondRightUser = promotionList.items[4].promotable as User
            }

            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.multipleUser = multipleUser
            binding.executePendingBindings()
        }
    }

    /**
     * The position and timer fields live on the holder, so they survive when the holder is
     * recycled and bound to a new banner list.
     */
    class CarouselViewViewHolder(itemBinding: RvItemCarouselViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding: RvItemCarouselViewBinding = itemBinding
        var autoSlideCurrentPosition: Int = 0
        var timer: CountDownTimer? = null

        fun bind(
            cvAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
            lifecycleOwner: LifecycleOwner,
            bannerTransformer: ParameterizableViewTransformer,
            displayMetrics: DisplayMetrics,
            isInfiniteLoop: Boolean = false,
            title: String = "",
            icon: Int = 0,
        ) {

            binding.setTitle(title)

            // The height is half the screen width plus 20 dp converted to pixels. For example, a
            // 1080-pixel-wide screen gives 540 pixels plus the pixel size of 20 dp.
            binding.setHeight(((displayMetrics.widthPixels * 0.5).toFloat() + dpToPx(20.0F, displayMetrics)))
            // The icon number is passed as its string form, so the default 0 becomes "0".
            binding.setIcon((icon).toString())

            val carouselView = binding.cvItems
            carouselView.transformer = bannerTransformer

            carouselView.adapter = cvAdapter
            carouselView.setInfinite(isInfiniteLoop)

            // Records the selected adapter position, so the next auto-slide tick goes on from the
            // item the user settled on.
            carouselView.setOnItemSelectedListener(object : CarouselView.OnItemSelectedListener {
                override fun onItemSelected(
                    carouselView: CarouselView,
                    position: Int,
                    adapterPosition: Int,
                    adapter: RecyclerView.Adapter<*>
                ) {
                    autoSlideCurrentPosition = adapterPosition
                }

                override fun onItemDeselected(
                    carouselView: CarouselView,
                    position: Int,
                    adapterPosition: Int,
                    adapter: RecyclerView.Adapter<*>
                ) {

                }

            })

            // A drag stops auto-sliding and a return to idle starts it again. Because startTimer
            // does nothing while a timer exists, going idle after an automatic scroll does not
            // create a second timer.
            carouselView.setOnScrollListener(object : CarouselView.OnScrollListener() {
                override fun onScrollBegin(carouselView: CarouselView) {
                    super.onScrollBegin(carouselView)
                }

                override fun onScrollStateChanged(carouselView: CarouselView, newState: Int) {

                    super.onScrollStateChanged(carouselView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        stopTimer()
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startTimer(cvAdapter.itemCount)
                    }
                }

            })

            // If this holder's timer is still running from an earlier bind, this call returns at
            // once, and the old timer keeps the item count it was started with.
            startTimer(cvAdapter.itemCount)

            // Gives the layout's bindings the lifecycle owner they need to observe live data.
            binding.setLifecycleOwner(lifecycleOwner)
            binding.executePendingBindings()
        }

        /**
         * Keeps at most one timer per holder. Its total length of Long.MAX_VALUE means onFinish is
         * never reached in practice, and onTick fires every 4000 ms until stopTimer cancels it.
         */
        fun startTimer(itemsCount: Int) {

            if (timer != null) {
                return
            }

            timer = object : CountDownTimer(Long.MAX_VALUE, 4000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Scrolled off, recycled or on a closed screen, the carousel is out of the
                    // window: the timer stops and lets the holder go.
                    if (!binding.root.isAttachedToWindow) {
                        stopTimer()
                        return
                    }
                    // With 3 items and a counter of 0, ticks target positions 0, 1 and 2 while the
                    // counter climbs to 3. The next tick resets the counter to 0 and targets 0,
                    // and the tick after that targets 0 again before raising the counter to 1.
                    // With 0 items, every tick targets position 0.
                    if (autoSlideCurrentPosition < itemsCount) {
                        binding.cvItems.smoothScrollToPosition(autoSlideCurrentPosition)
                        autoSlideCurrentPosition++
                    } else {
                        autoSlideCurrentPosition = 0
                        binding.cvItems.smoothScrollToPosition(autoSlideCurrentPosition)
                    }
                }


                override fun onFinish() {
                    // No need.
                }
            }

            timer?.start()
        }

        /**
         * Clearing the field is what lets the next startTimer call create a new timer.
         */
        fun stopTimer() {
            timer?.cancel()
            timer = null
        }

    }

    /**
     * Draws the footer from a response status and offers the retry callback.
     */
    class StateViewHolder(binding: RvItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {

        private var binding: RvItemFooterBinding = binding

        fun bind(
            response: ApiResponse<Any>,
            retryable: Retryable
        ) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }

    /**
     * The checks run in order, and the first match wins. Positions at or past items.size fail
     * every test and become the footer. Any in-range item that is neither a banner list nor a
     * PromotionList throws ClassCastException. For lists of another type, the first promotable
     * must be a Post. For example, a MUSIC list whose first post is a VIDEO and whose identifier
     * is not blank becomes the video type, while an empty MUSIC list falls through to the footer
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size && items[position] is PromotionBannerList) CAROUSEL_ITEM
        else if (position < items.size && items[position] is PromotionList && (items[position] as PromotionList).type == PromotionListType.USER && (items[position] as PromotionList).showAs != null) {
            // A USER list with showAs set becomes the playlist-list type for PLAYLIST, the
            // users-list type for USERS_LIST, and the multiple-user layout for any other value.
            when ((items[position] as PromotionList).showAs) {
                PromotionListShowAsType.PLAYLIST -> PROMOTION_LIST_PLAYLIST_ITEM_LIST
                PromotionListShowAsType.USERS_LIST -> PROMOTION_LIST_ITEM_USER_LIST
                else -> PROMOTION_LIST_ITEM_USER
            }
        } else if (position < items.size && items[position] is PromotionList && (items[position] as PromotionList).type == PromotionListType.USER) {
            PROMOTION_LIST_ITEM_USER
        }else if  (position < items.size && items[position] is PromotionList && (items[position] as PromotionList).type == PromotionListType.RADIO) {
            PROMOTION_LIST_ITEM
        } else if (position < items.size && items[position] is PromotionList && (items[position] as PromotionList).type == PromotionListType.PLAYLIST) {
            PROMOTION_LIST_PLAYLIST_ITEM
        }
        else if (position < items.size && ((items[position] as PromotionList).items.isNotEmpty() && ((items[position] as PromotionList).items[0].promotable as Post).postableType == PostType.VIDEO) && !(items[position] as PromotionList).identifier.isNullOrBlank()
        ) {
            PROMOTION_LIST_ITEM_VIDEO
        } else if (position < items.size && (items[position] as PromotionList).items.isNotEmpty()) {
            PROMOTION_LIST_ITEM_POST
        } else {
            STATE_ITEM
        }
    }

    /**
     * startTimer does nothing if the holder's timer is still running. A carousel with no adapter
     * is given a count of 0.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // A carousel shown again slides again; its timer stops once it has left the window.
        if (holder is CarouselViewViewHolder) holder.startTimer(holder.binding.cvItems.adapter?.itemCount ?: 0)
    }

    /**
     * Ten items in LOADING give 11 rows, and ten items in END give 10.
     */
    override fun getItemCount(): Int {
        return items.size + if (hasFooter()) 1 else 0
    }

    private fun hasFooter(): Boolean {
        return state != ApiResponseStatus.END
    }

    /**
     * Going from LOADING to END removes the row at items.size, going from END back to LOADING
     * inserts it, and a change between two other non-END states only rebinds it.
     */
    fun setState(state: ApiResponseStatus) {
        val hadFooter = hasFooter()
        this.state = state
        // items.size is the footer's position; the row is added or removed when END changes
        // whether it shows, else rebound.
        if (hadFooter == hasFooter()) notifyItemChanged(items.size)
        else if (hadFooter) notifyItemRemoved(items.size) else notifyItemInserted(items.size)
    }

    /**
     * Appends to the shared list, after clearing it if asked. notifyDataSetChanged rebinds every
     * row, including each carousel, and the footer moves to the new items.size.
     */
    fun insertAll(
        promotionListOrUsers: List<PostOrHashtagOrUserOrPromotableList>,
        clearList: Boolean = false
    ) {
        if (clearList) {
            items.clear()
        }

        items.addAll(promotionListOrUsers)
        notifyDataSetChanged()
    }

}
