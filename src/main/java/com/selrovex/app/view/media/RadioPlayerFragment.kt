/*
 * Shows radio stations in two linked infinite carousels, a wheel of icons and a strip of detail
 * cards, and starts playback of the chosen station through the injected media player accessor.
 * Stations arrive from the view model's radioStations LiveData, one of them is marked as
 * preselected, and both adapters receive the list, while the adapters themselves were built around
 * the fragment's items list. Scrolling either carousel records which one the user is driving,
 * fades out the station text and scrolls the other carousel in proportion. When the icon carousel
 * settles, its selection listener either finishes the first-load sequence or marks the new
 * station, and selecting the same position again plays it. Changes to the current station trigger
 * now-playing lookups, and player states 3 and 4 start and cancel the view model's counter.
 */
package com.selrovex.app.view.media

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentRadioPlayerBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.vibratePhone
import com.selrovex.app.listener.MainActivityViewsVisibilityChanger
import com.selrovex.app.ui.carouselview.ui.transformer.LinearViewTransformer
import com.selrovex.app.ui.carouselview.ui.transformer.WheelViewTransformer
import com.selrovex.app.ui.carouselview.ui.widget.CarouselView
import com.selrovex.app.view.adapter.RadioStationsDetailAdapter
import com.selrovex.app.view.adapter.RadioStationsIconAdapter
import com.selrovex.app.viewmodel.media.RadioViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.RadioStation
import com.selrovex.core.extensions.fadeIn
import com.selrovex.core.extensions.fadeOut
import com.selrovex.core.media.MediaPlayerServiceAccessor
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

/**
 * The carousel bookkeeping lives in local variables of onViewCreated that the listeners capture,
 * so every new view starts again with isInitializing true and no pending preselection.
 */
class RadioPlayerFragment : Fragment() {


    /**
     * Resolved from Koin on first access; the fragment reads its playingItem, isPlaying,
     * isPlayingRadio and state values and writes its time.
     */
    val mpAccessor: MediaPlayerServiceAccessor by inject()






    /**
     * Single list handed to both adapters at construction, saved and restored by
     * RadioPlayerFragment$$StateSaver under the key "Items".
     */
    var items = arrayListOf<RadioStation>()
    /**
     * When false, the first selection after loading only sets the current station without calling
     * play; later selections made by the user still play.
     */
    var autoPlay: Boolean = true

    companion object {
        fun newInstance(autoPlay: Boolean = true):RadioPlayerFragment {
            val fragment = RadioPlayerFragment()
            fragment.autoPlay = autoPlay
            return fragment
        }
    }

    private lateinit var vm: RadioViewModel
    private lateinit var binding: FragmentRadioPlayerBinding
    /**
     * Assigned in onAttach only when the host context implements the interface, and left null
     * otherwise.
     */
    private var mainActivityViewsVisibilityChanger: MainActivityViewsVisibilityChanger? = null

    /**
     * The last post handed to mpAccessor.play; it stays null until the first play, and the
     * currentPlayingRadioInfo observer writes song titles into it.
     */
    private var post: Post?  = null

    private lateinit var iconAdapter: RadioStationsIconAdapter
    private lateinit var detailAdapter: RadioStationsDetailAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radio_player, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the stations and the current station are kept across view
        // recreation for as long as the fragment lives.
        vm = ViewModelProvider(this).get(RadioViewModel::class.java)


        // The display width read here sets the height of the detail carousel and the scroll ratio
        // between the two carousels.
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // Holds -1 when no preselection is pending; the stations observer sets it, and the first
        // icon selection consumes it and resets it to -1.
        var selectedItemIndex = -1


        // LiveData delivers to this observer only once the view lifecycle has started, which
        // happens after onViewCreated returns, so iconAdapter and detailAdapter, assigned further
        // down, are already initialized when it runs.
        vm.radioStations.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe

            list.forEachIndexed { index, radioStation ->
                val playingItem = mpAccessor.playingItem.value
                // A station is preselected when its post id equals the id of the item the player is
                // currently playing.
                if(playingItem != null && playingItem.id == radioStation.post.id) {
                    // When several stations share the playing post id, each is flagged, but the
                    // index of the last one is kept.
                    radioStation.isSelected = true
                    selectedItemIndex = index
                }

            }

            vm.remainingTime.observe(viewLifecycleOwner, { time ->
                mpAccessor.time.postValue(vm.remainingTime.value)
            })

            // With no match to the playing item, the first station is preselected at index 0; an
            // empty list leaves the index at -1, so the selection listener never takes its
            // preselection branch.
            if (selectedItemIndex == -1) {
                if(list.isNotEmpty()) {
                    list.first().apply {
                        isSelected = true
                    }
                    selectedItemIndex = 0
                }
            }

            iconAdapter.insertAll(list, true)
            detailAdapter.insertAll(list, true)
        }


        vm.apiResponseMessage.observe(viewLifecycleOwner) {
            doApiResponseOperationIfNeed(it)
        }


        // Width of one icon slot, the icon plus a margin on each side; for example an icon of 100
        // px and a margin of 10 px give 120.
        val iconSize = resources.getDimensionPixelSize(R.dimen.radioStationIconSize) + (resources.getDimensionPixelSize(R.dimen.sMargin) * 2)
        val screenWidth = metrics.widthPixels
        // For example, a screen 1080 px wide gives 972, which is used as the height of the detail
        // carousel and its wrapper and is also passed to the detail adapter.
        val size = (screenWidth * 0.9).roundToInt()


        binding.carouselStationDetails.updateLayoutParams {
            height = size
        }

        binding.rlDetailsWrapper.updateLayoutParams {
            height = size
        }

        iconAdapter = RadioStationsIconAdapter(items, viewLifecycleOwner, vm)
        detailAdapter = RadioStationsDetailAdapter(items, size, viewLifecycleOwner)

        // Stays true until the first selection that settles on the preselected station; while it
        // is true, playback follows autoPlay and the station text is faded in on each selection.
        var isInitializing = true


        // These flags record which carousel the user started scrolling, so that each carousel
        // steers the other only when it is the one being driven, which stops the two from feeding
        // scrolls back and forth.
        var isScrollingIcons = false
        var isScrollingDetails = false

        // A selection event at this position with no icon scroll flagged counts as a confirmation
        // that plays the station, not as a move to another station.
        var lastSelectedItem = 0

        binding.apply {


            val transformer = WheelViewTransformer()

            carouselStationIcons.apply {
                setTransformer(transformer)
                adapter = iconAdapter
                isInfinite = true

                onItemSelectedListener = object :
                    CarouselView.OnItemSelectedListener {
                    override fun onItemSelected(
                        carouselView: CarouselView,
                        position: Int,
                        adapterPosition: Int,
                        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
                    ) {

                        if (isInitializing) fadeInRadioInfo()

                        // The scrolled station is posted on every selection, whichever branch
                        // follows.
                        this@RadioPlayerFragment.vm.scroledStation.postValue(items[adapterPosition])

                        // The first selection after loading has landed away from the preselected
                        // index, so both carousels are sent there. For example, with the
                        // preselected index at 3 and the first event at 0, lastSelectedItem
                        // becomes 3, and the later event at 3 is handled by the confirmation
                        // branch below.
                        if (selectedItemIndex != adapterPosition && selectedItemIndex > -1 && isInitializing) {
                            carouselStationDetails.smoothScrollToPosition(selectedItemIndex)
                            carouselStationIcons.smoothScrollToPosition(selectedItemIndex)
                            // Playback is started only when nothing is playing, so a session that
                            // is already running is not cut off.
                            if (mpAccessor.isPlaying.value != true) {
                                if (autoPlay) {
                                    post = items[selectedItemIndex].post.getChangedArtistPost("For Example 1")
                                    mpAccessor.play(post)
                                }
                                // The station is posted only when its id differs from the current
                                // one (0L stands for none), because each post re-runs the
                                // currentStation observer and a new now-playing request.
                                if ((this@RadioPlayerFragment.vm.currentStation.value?.id ?: 0L) != items[selectedItemIndex].id) this@RadioPlayerFragment.vm.currentStation.postValue(
                                    items[selectedItemIndex]
                                )
                            }
                            lastSelectedItem = selectedItemIndex
                            selectedItemIndex = -1
                        } else {
                            if (lastSelectedItem == adapterPosition && !isScrollingIcons) {

                                if (isInitializing) {
                                    if (autoPlay) {
                                        // While initializing with autoPlay on, a radio that is
                                        // already playing is switched only if its post differs
                                        // from this station's post; otherwise playback starts.
                                        if (mpAccessor.isPlayingRadio.value == true && mpAccessor.isPlaying.value == true) {
                                            if ((mpAccessor.playingItem.value?.id ?: 0L) != items[adapterPosition].post.id) {
                                                post = items[adapterPosition].post.getChangedArtistPost("For Example 2")
                                                mpAccessor.play(post)
                                            }
                                        } else {
                                            post = items[adapterPosition].post.getChangedArtistPost("For Example 2")
                                            mpAccessor.play(post)
                                        }
                                    }
                                    if(items.size > adapterPosition ) {
                                        if ((this@RadioPlayerFragment.vm.currentStation.value?.id ?: 0L) != items[adapterPosition].id) this@RadioPlayerFragment.vm.currentStation.postValue(
                                            items[adapterPosition]
                                        )
                                    }
                                    isInitializing =false
                                } else {

                                    // Falls back to "empty" when no now-playing info has arrived
                                    // yet, and that title is written into the post before it is
                                    // played.
                                    val title = this@RadioPlayerFragment.vm.currentPlayingRadioInfo.value?.song?.title ?: "empty"
                                    post = items[adapterPosition].post.getChangedArtistPost(title)
                                    mpAccessor.play(post)
                                    if((this@RadioPlayerFragment.vm.currentStation.value?.id ?: 0L) != items[adapterPosition].id)this@RadioPlayerFragment.vm.currentStation.postValue(
                                        items[adapterPosition]
                                    )
                                    fadeInRadioInfo()
                                }
                            } else {
                                // The selection moved to another station, so it is highlighted,
                                // the detail carousel is synced, the station's playing info is
                                // requested and the phone vibrates. Nothing is played here; play
                                // happens only when the same position is selected again.
                                fadeInRadioInfo()
                                if (isScrollingIcons) {
                                    carouselStationDetails.smoothScrollToPosition(adapterPosition)
                                    isScrollingIcons = false
                                } else {
                                    // When the detail carousel is the one being driven, it is
                                    // already moving, so it is not scrolled a second time.
                                    if (!isScrollingDetails) carouselStationDetails.smoothScrollToPosition(
                                        adapterPosition
                                    )
                                }

                                // Exactly one station ends up flagged, and the icon adapter is
                                // fully refreshed to redraw the highlight.
                                items.forEach { it.isSelected = false }
                                items[adapterPosition].isSelected = true
                                adapter.notifyDataSetChanged()
                                lastSelectedItem = adapterPosition
                                this@RadioPlayerFragment.vm.getScrolledStationPlayingInfoById(items[adapterPosition].id)

                                vibratePhone()
                            }
                        }
                    }

                    override fun onItemDeselected(
                        carouselView: CarouselView,
                        position: Int,
                        adapterPosition: Int,
                        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
                    ) {

                    }
                }

                setOnScrollListener(object : CarouselView.OnScrollListener() {
                    // All highlights are cleared while the icons move, and the icon carousel is
                    // marked as the driver, which clears the detail flag.
                    override fun onScrollBegin(carouselView: CarouselView?) {
                        super.onScrollBegin(carouselView)
                        fadeOutRadioInfo()
                        isScrollingIcons = true
                        isScrollingDetails = false

                        items.forEach { it.isSelected = false }

                        carouselView?.adapter?.notifyDataSetChanged()
                    }

                    override fun onScrolled(carouselView: CarouselView?, dx: Int, dy: Int) {
                        super.onScrolled(carouselView, dx, dy)
                        if (isScrollingIcons) {
                            // The detail carousel moves by one screen width for each icon slot.
                            // For example, with a screen 1080 px wide and slots of 120 px, 12 px
                            // of icon scroll becomes 1080*12/120 = 108 px.
                            carouselStationDetails.scrollBy(screenWidth * dx / iconSize, dy)
                        }
                    }
                })

            }

            (carouselStationIcons.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // With no item animator, the full refreshes made during selection redraw at once
            // instead of animating.
            carouselStationIcons.itemAnimator = null

            carouselStationDetails.apply {
                setTransformer(LinearViewTransformer())
                adapter = detailAdapter
                isInfinite = true
                setEnableFling(false)

                onItemSelectedListener = object :
                    CarouselView.OnItemSelectedListener {

                    override fun onItemSelected(
                        carouselView: CarouselView,
                        position: Int,
                        adapterPosition: Int,
                        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
                    ) {

                        // Icons are steered only when the user drove the details; the icon
                        // carousel's own selection listener then does the highlighting, lookup and
                        // playback work.
                        if (isScrollingDetails) {
                            carouselStationIcons.smoothScrollToPosition(adapterPosition)
                            isScrollingDetails = false
                        }

                    }

                    override fun onItemDeselected(
                        carouselView: CarouselView,
                        position: Int,
                        adapterPosition: Int,
                        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
                    ) {

                    }
                }

                setOnScrollListener(object : CarouselView.OnScrollListener() {
                    override fun onScrollBegin(carouselView: CarouselView?) {
                        super.onScrollBegin(carouselView)
                        isScrollingIcons = false
                        isScrollingDetails = true
                        fadeOutRadioInfo()
                    }

                    override fun onScrolled(carouselView: CarouselView?, dx: Int, dy: Int) {
                        super.onScrolled(carouselView, dx, dy)
                        if (isScrollingDetails) {
                            // This is the inverse ratio: 108 px of detail scroll gives
                            // 120*108/1080 = 12 px. The integer division drops remainders, so a
                            // detail step of 8 px moves the icons by 0.
                            carouselStationIcons.scrollBy(iconSize * dx / screenWidth, dy)

                        }
                    }
                })

                // Applies the view model binding now, not on the next frame.
                binding.executePendingBindings()

                // Stations are requested only when items is empty, so a list that is already
                // filled is not loaded again.
                if (items.isEmpty()) {
                    this@RadioPlayerFragment.vm.loadStations()
                }

            }
        }

        onCurrentStationChanged()
        vm.periodicCurrentStationInfo()

        // Keeps the title of the last started post in step with the current song while the view
        // is shown; a view that starts again catches up with the latest song.
        vm.currentPlayingRadioInfo.observe(viewLifecycleOwner) {
            // Nothing is updated before the first play, and only music postables carry the title.
            post?.let { pPost->

                if (pPost.postable is PostTypeMusic) {
                    (pPost.postable as PostTypeMusic).title = it?.song?.title
                }
            }
        }
        observeIsPlaying()

    }

    /**
     * Only player states 3 and 4 are handled. State 3, logged as playing, clears vm.pause and
     * starts the counter; state 4, logged as paused, sets vm.pause and cancels it; all other
     * states are ignored.
     */
    private fun observeIsPlaying(){
        var checkOrientationShowUp = false
        mpAccessor.state.observe(viewLifecycleOwner) { playbackState ->

            when (playbackState) {
                3 -> {
                    Log.i("check", "playing")

                        vm.pause = false
                        vm.counter?.start()


                    if (checkOrientationShowUp) {
                        checkOrientationShowUp = false
                    }
                }
                4 -> {
                    checkOrientationShowUp = true
                    Log.i("check", "paused")
                    vm.pause = true
                    vm.counter?.cancel()
                }
            }
        }
    }


    private fun prepareDetails(){

        binding.tvName.text= vm.currentPlayingRadioInfo.value?.song?.text.toString()
    }
    /**
     * Every change of the current station, including the changes posted by the selection listener,
     * requests now-playing info for that station's id; a null value makes no request.
     */
    private fun onCurrentStationChanged() {

        vm.currentStation.observe(viewLifecycleOwner) {

            Log.i("myvuscilogcheck", "im the cause 2 ")

            vm.currentStation.value?.let { station ->
                vm.getStationNowPlayingInfo(station.id)

            }
        }


    }


    /**
     * Changes the title of the receiver's music postable in place and returns the same Post
     * object, so the caller keeps that object; a post that is not a music post is returned
     * unchanged.
     */
    private fun Post.getChangedArtistPost(artist: String): Post {

        if (this.postable is PostTypeMusic) {
            (this.postable as PostTypeMusic).title = artist
        }
        return this
    }

    /**
     * Reverses fadeOutRadioInfo; the two are paired around each scroll of either carousel.
     */
    private fun fadeInRadioInfo() {
        binding.tvName.fadeIn()
        binding.tvTitle.fadeIn()
        binding.tvDescription.fadeIn()

    }

    private fun fadeOutRadioInfo() {
        binding.tvName.fadeOut()
        binding.tvTitle.fadeOut()
        binding.tvDescription.fadeOut()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is accepted silently.
        if (context is MainActivityViewsVisibilityChanger) {

            mainActivityViewsVisibilityChanger = context
        }
    }


    override fun onResume() {
        super.onResume()
        // Makes the station text visible on return, even if a scroll faded it out before the
        // pause.
        fadeInRadioInfo()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDetach() {
        super.onDetach()


    }

    override fun onDestroy() {
        super.onDestroy()
    }



}
