/*
 * Builds the rows of one promotion list inside a RecyclerView, choosing among music, video, radio,
 * user and playlist layouts. getItemViewType decides each position's kind from which of the four
 * source lists is non-empty and from the post type. onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder hands the item and its handlers to that holder's bind.
 * An optional header row at position 0, present when the promotion list's showPlaylistItem is set,
 * shifts every other position by one, and all these methods and getItemCount apply the same shift.
 * Most holders fetch a MediaPlayerServiceAccessor from the Koin root scope and pass it into their
 * layouts.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.databinding.RvItemCarouselViewBinding
import com.selrovex.app.databinding.RvItemExtraPlaylistBinding
import com.selrovex.app.databinding.RvItemHorizontalPromotedMusicPostBinding
import com.selrovex.app.databinding.RvItemHorizontalPromotedUserBinding
import com.selrovex.app.databinding.RvItemPromotedUserBinding
import com.selrovex.app.databinding.RvItemSimpleMusicBinding
import com.selrovex.app.databinding.RvItemSimplePlaylistBinding
import com.selrovex.app.databinding.RvItemSimpleRadioBinding
import com.selrovex.app.databinding.RvItemSimpleVideoBinding
import com.selrovex.app.databinding.RvItemSquareVideoBinding
import com.selrovex.app.databinding.RvItemUserPlaylistBinding
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.app.listener.PostOrPromotableItemActionListener
import com.selrovex.app.listener.PromotionListActionsHandler
import com.selrovex.app.ui.carouselview.ui.transformer.CoverFlowViewTransformer
import com.selrovex.app.ui.carouselview.ui.widget.CarouselView
import com.selrovex.core.PlaylistItems
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotedPlaylist
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.User
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.type.PostType
import com.selrovex.core.type.PromotionListShowAsType
import com.selrovex.core.type.PromotionListViewOrientation
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

/**
 * Holds the source lists without copying them. getItemCount adds all four sizes, but
 * getItemViewType uses only the first non-empty list in the order radios, users,
 * promotedPlaylists, posts, and bound positions index into that list. Defaults are a horizontal
 * orientation, the POST show-as mode, no item listener and no promotion list, which also means no
 * header row.
 */
class PromotionItemsAdapter(
    private val posts: List<Post>,
    private val radios: List<RadioStation>,
    private val users: List<User>,
    private val promotedPlaylists: List<PromotedPlaylist>,
    private val playlistType: MediaPlayerService.PlaylistTypes,
    private val postActionsHandler: PostActionsHandler,
    private val playlistItems: PlaylistItems,
    private val promotionListActionsHandler: PromotionListActionsHandler,
    private val lifecycleOwner: LifecycleOwner,
    private val viewOrientation: PromotionListViewOrientation =
        PromotionListViewOrientation.HORIZONTAL,
    private val postOrPromotableItemActionListener: PostOrPromotableItemActionListener?=null,
    private val promotionListShowAsType: PromotionListShowAsType = PromotionListShowAsType.POST,
    private val promotionList: PromotionList?=null
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Every branch inflates with attachToParent false because RecyclerView attaches the row view
     * itself, and pairs one generated binding class with its holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType){
            VIEW_TYPE_USER ->{
                val binding = RvItemHorizontalPromotedUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserHorizontalViewHolder(binding)
            }
            VIEW_TYPE_PROMOTED_USER -> {
                val binding = RvItemPromotedUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PromotedUserViewHolder(binding)
            }
            VIEW_TYPE_RADIO -> {
                val binding = RvItemSimpleRadioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RadioViewHolder(binding)
            }
            VIEW_TYPE_VIDEO -> {
                val binding = RvItemSimpleVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoViewHolder(binding)
            }
            VIEW_TYPE_PLAYLIST -> {
                val binding = RvItemSimplePlaylistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaylistViewHolder(binding)
            }
            VIEW_TYPE_MUSIC ->{
                // Music rows depend on the adapter orientation: VERTICAL uses the horizontal
                // promoted-music layout, and any other orientation uses the simple music layout.
                if (viewOrientation == PromotionListViewOrientation.VERTICAL){
                    val binding = RvItemHorizontalPromotedMusicPostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    MusicHorizontalViewHolder(binding)
                }else{
                    val binding = RvItemSimpleMusicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    MusicViewHolder(binding)
                }
            }
            VIEW_TYPE_EXTRA_PLAYLIST -> {
                val binding = RvItemExtraPlaylistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ExtraPlaylistViewHolder(binding)
            }
            VIEW_TYPE_USER_PLAYLIST -> {
                val binding = RvItemUserPlaylistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserPlaylistViewHolder(binding)
            }

            // VIEW_TYPE_SQUARE_VIDEO and any other type
            else -> {
                val binding = RvItemSquareVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SquareVideoViewHolder(binding)
            }

        }

    /**
     * Dispatches on the holder's class rather than on the view type, and reads the item from the
     * list that getItemViewType chose, at the header-shifted index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Example: with the header shown and three posts, getItemCount is 4, position 0 is the
        // header and position 2 binds posts[1]. For the header itself i is -1, but the
        // ExtraPlaylistViewHolder branch never reads i.
        val i = pos - if (showPlaylistItem) 1 else 0

        when (holder){

            is MusicHorizontalViewHolder ->
                holder.bind(posts[i], playlistType, postActionsHandler,
                    lifecycleOwner)

            is MusicViewHolder ->
                holder.bind(posts[i], promotionListShowAsType, playlistType, postActionsHandler,
                    playlistItems, lifecycleOwner)

            is PlaylistViewHolder ->{
                holder.bind(promotedPlaylists[i],
                                playlistType,
                                promotionListActionsHandler,
                                postActionsHandler,
                                lifecycleOwner)
            }

            is VideoViewHolder ->
                holder.bind(posts[i], promotionList, promotionListActionsHandler, lifecycleOwner)

            is SquareVideoViewHolder ->
                holder.bind(posts[i], promotionList, promotionListActionsHandler, lifecycleOwner)

            is ExtraPlaylistViewHolder -> {
                // This holder is created only for position 0 when showPlaylistItem is true, and
                // that getter is true only when promotionList is non-null, so the !! does not
                // throw on this path.
                holder.bind(promotionList!!, promotionListActionsHandler, lifecycleOwner)
            }

            is RadioViewHolder ->{
                // radios wins the type check whenever it is non-empty, so i indexes it directly.
                holder.bind(radios[i], promotionListActionsHandler, lifecycleOwner)
            }
            is UserHorizontalViewHolder ->{
                // The horizontal user row takes the optional item listener, while the two other
                // user rows below take the promotion list handler instead.
                holder.bind(users[i], postOrPromotableItemActionListener)
            }
            is PromotedUserViewHolder ->{
                holder.bind(users[i], promotionListActionsHandler)
            }
            is UserPlaylistViewHolder ->{
                holder.bind(users[i], promotionListActionsHandler)
            }
        }
    }

    /**
     * Simple music row. Besides the post, it passes the show-as mode and the playlist items into
     * the layout along with the player accessor.
     */
    class MusicViewHolder(private var binding: RvItemSimpleMusicBinding):
        RecyclerView.ViewHolder(binding.root), KoinComponent {
        /**
         * The root scope is read when the holder is constructed, so Koin must already be started
         * before the first music row is created.
         */
        private val rootScope : Scope = this.getKoin().rootScope
        /**
         * Resolved on first access, which is the first bind, and then reused for every later bind
         * of this recycled holder.
         */
        private val mpAccessor by lazy{rootScope.get<MediaPlayerServiceAccessor>()}

        fun bind(post: Post,
                 promotionListShowAsType: PromotionListShowAsType = PromotionListShowAsType.POST,
                 playlistType: MediaPlayerService.PlaylistTypes,
                 handler: PostActionsHandler,
                 playlistItems: PlaylistItems,
                 lifecycleOwner: LifecycleOwner){
            binding.post = post
            binding.playlistType = playlistType
            binding.mpAccessor = mpAccessor
            binding.handler = handler
            binding.playlist = playlistItems
            binding.showAs = promotionListShowAsType
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            binding.lifecycleOwner = lifecycleOwner
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }

    /**
     * Standard video row. It gets the owning promotionList, which may be null, together with the
     * promotion list handler and the player accessor.
     */
    class VideoViewHolder(private var binding: RvItemSimpleVideoBinding):
        RecyclerView.ViewHolder(binding.root), KoinComponent{

        private val rootScope: Scope = this.getKoin().rootScope
        private val mpAccessor by lazy{rootScope.get<MediaPlayerServiceAccessor>()}

        fun bind(post: Post,
                 promotionList: PromotionList?,
                 promotionListActionsHandler: PromotionListActionsHandler,
                 lifecycleOwner: LifecycleOwner){
            binding.post= post
            binding.promotionList=promotionList
            binding.mpAccessor=mpAccessor
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.lifecycleOwner=lifecycleOwner
            binding.executePendingBindings()
        }
    }

    /**
     * Takes the same variables as VideoViewHolder but uses the square layout. It sits in the else
     * branch of onCreateViewHolder, so any view type not matched above also gets this holder.
     */
    class SquareVideoViewHolder(private var binding: RvItemSquareVideoBinding):
        RecyclerView.ViewHolder(binding.root), KoinComponent{

        private val rootScope: Scope = this.getKoin().rootScope
        private val mpAccessor by lazy{rootScope.get<MediaPlayerServiceAccessor>()}

        fun bind(post: Post,
                 promotionList: PromotionList?, promotionListActionsHandler: PromotionListActionsHandler,
                 lifecycleOwner: LifecycleOwner){
            binding.post= post
            binding.promotionList=promotionList
            binding.mpAccessor=mpAccessor
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.lifecycleOwner=lifecycleOwner
            binding.executePendingBindings()
        }
    }

    /**
     * Promoted playlist row. It receives both the promotion list handler and the post handler,
     * plus the playlist type and the player accessor.
     */
    class PlaylistViewHolder(private var binding: RvItemSimplePlaylistBinding):
            RecyclerView.ViewHolder(binding.root), KoinComponent {
        private val rootScope : Scope = this.getKoin().rootScope
        private val mpAccessor by lazy{rootScope.get<MediaPlayerServiceAccessor>()}

        fun bind(promotedPlaylist: PromotedPlaylist,
                 playlistType: MediaPlayerService.PlaylistTypes,
                 promotionListActionsHandler: PromotionListActionsHandler,
                 handler: PostActionsHandler,
                 lifecycleOwner: LifecycleOwner){
            binding.promotedPlaylist = promotedPlaylist
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.playlistType = playlistType
            binding.mpAccessor = mpAccessor
            binding.handler =handler
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    /**
     * Music row used only when the adapter orientation is VERTICAL. Unlike MusicViewHolder, it
     * receives no show-as mode and no playlist items.
     */
    class MusicHorizontalViewHolder(
        private var binding: RvItemHorizontalPromotedMusicPostBinding
    ):
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        private val rootScope : Scope = this.getKoin().rootScope
        private val mpAccessor by lazy{rootScope.get<MediaPlayerServiceAccessor>()}

        fun bind(post: Post,
                 playlistType: MediaPlayerService.PlaylistTypes,
                 handler: PostActionsHandler,
                 lifecycleOwner: LifecycleOwner){
            binding.post = post
            binding.playlistType = playlistType
            binding.mpAccessor = mpAccessor
            binding.handler = handler
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    /**
     * Header row at position 0. It binds the whole promotionList rather than a single item, and it
     * needs no player accessor.
     */
    class ExtraPlaylistViewHolder(private var binding: RvItemExtraPlaylistBinding):
        RecyclerView.ViewHolder(binding.root){

        fun bind(promotionList: PromotionList,
                 promotionListActionsHandler: PromotionListActionsHandler?,
                 lifecycleOwner: LifecycleOwner){
            binding.promotionList = promotionList
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    /**
     * User row for the USERS_LIST show-as mode.
     */
    class PromotedUserViewHolder(private var binding: RvItemPromotedUserBinding):
        RecyclerView.ViewHolder(binding.root){

        fun bind(user: User, promotionListActionsHandler: PromotionListActionsHandler?){
            binding.user = user
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.executePendingBindings()
        }
    }

    /**
     * User row for any show-as mode other than USERS_LIST and PLAYLIST.
     */
    class UserHorizontalViewHolder(private var binding: RvItemHorizontalPromotedUserBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: User,
                 postOrPromotableItemActionListener: PostOrPromotableItemActionListener?){
            binding.user = user
            binding.postOrPromotableItemActionHandler = postOrPromotableItemActionListener
            binding.executePendingBindings()
        }
    }

    /**
     * Radio station row, bound with the player accessor resolved lazily from the Koin root scope.
     */
    class RadioViewHolder(private var binding: RvItemSimpleRadioBinding):
        RecyclerView.ViewHolder(binding.root), KoinComponent{

        private val rootScope : Scope = this.getKoin().rootScope
        private val mpAccessor by lazy{rootScope.get<MediaPlayerServiceAccessor>()}

        fun bind(radio: RadioStation,
                 promotionListActionsHandler: PromotionListActionsHandler,
                 lifecycleOwner: LifecycleOwner){
            binding.radio = radio
            binding.mpAccessor = mpAccessor
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    /**
     * Configures its nested CarouselView on every bind with a cover-flow transformer, infinite
     * wrap-around and fling turned off.
     */
    class RadioCarouselViewHolder(
        private var binding: RvItemCarouselViewBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(stations: List<RadioStation>, lifecycleOwner: LifecycleOwner){
            binding.cvItems.setTransformer(CoverFlowViewTransformer())
            binding.cvItems.setInfinite(true)
            binding.cvItems.setEnableFling(false)
            // Both selection callbacks have empty bodies, so selecting or deselecting a carousel
            // item does nothing here.
            binding.cvItems.setOnItemSelectedListener(object : CarouselView.OnItemSelectedListener{
                override fun onItemDeselected(
                    carouselView: CarouselView,
                    position: Int,
                    adapterPosition: Int,
                    adapter: RecyclerView.Adapter<*>
                ) {}

                override fun onItemSelected(
                    carouselView: CarouselView,
                    position: Int,
                    adapterPosition: Int,
                    adapter: RecyclerView.Adapter<*>
                ) {}
            })
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    /**
     * User row for the PLAYLIST show-as mode.
     */
    class UserPlaylistViewHolder(private var binding: RvItemUserPlaylistBinding):
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        fun bind(user: User, promotionListActionsHandler: PromotionListActionsHandler?){
            binding.user = user
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.executePendingBindings()
        }
    }

    /**
     * Conditions are checked in a fixed order and the first match wins. Example: with no header,
     * two radios and some users, every position returns VIEW_TYPE_RADIO.
     */
    override fun getItemViewType(position: Int): Int {
        // The header check comes first, so position 0 is the extra playlist row even when the
        // lists have items.
        return if (showPlaylistItem && position == 0){
            VIEW_TYPE_EXTRA_PLAYLIST
        }else if (radios.isNotEmpty()){
            VIEW_TYPE_RADIO
        }else if (users.isNotEmpty()){
            // User rows vary only by show-as mode: USERS_LIST gives the promoted user row,
            // PLAYLIST gives the user playlist row, and any other mode gives the horizontal user
            // row.
            return when(promotionListShowAsType){
                PromotionListShowAsType.USERS_LIST ->
                    VIEW_TYPE_PROMOTED_USER
                PromotionListShowAsType.PLAYLIST ->
                    VIEW_TYPE_USER_PLAYLIST
                else -> VIEW_TYPE_USER
            }
        }else if (promotedPlaylists.isNotEmpty()){
            return VIEW_TYPE_PLAYLIST
        }
        else if (posts[position - if (showPlaylistItem) 1 else 0].postableType ==
            PostType.MUSIC
        ){
            // Posts are the only source whose kind can change from row to row, because the type is
            // read from the shifted post. Example: with the header shown, position 1 checks
            // posts[0].
            VIEW_TYPE_MUSIC
        }else{
            // Only a promotion list with an empty identifier shows square videos
            if (promotionList==null || promotionList.identifier != ""){
                VIEW_TYPE_VIDEO
            }else{
                VIEW_TYPE_SQUARE_VIDEO
            }
        }
    }

    /**
     * Adds one for the header plus every list size. Example: no header and five radios gives 5.
     */
    override fun getItemCount(): Int =
        (if (showPlaylistItem) 1 else 0) + posts.size + radios.size + users.size +
            promotedPlaylists.size

    /**
     * Each row kind needs a distinct value because RecyclerView pools and reuses holders by view
     * type.
     */
    companion object{
        private const val VIEW_TYPE_MUSIC = 0
        private const val VIEW_TYPE_VIDEO = 1
        /**
         * No branch of onCreateViewHolder names this value; it reaches the else branch there,
         * which creates SquareVideoViewHolder.
         */
        private const val VIEW_TYPE_SQUARE_VIDEO = 2
        private const val VIEW_TYPE_RADIO = 3
        private const val VIEW_TYPE_USER = 4
        private const val VIEW_TYPE_PROMOTED_USER = 5
        private const val VIEW_TYPE_PLAYLIST = 6
        private const val VIEW_TYPE_USER_PLAYLIST = 7
        private const val VIEW_TYPE_EXTRA_PLAYLIST = 8
    }

    /**
     * Recomputed on each access rather than stored. A null promotionList means no header row and
     * no index shift.
     */
    private val showPlaylistItem: Boolean
    get(){
        return promotionList?.showPlaylistItem ?: false
    }

}
