/*
 * Shows the shared media player in a full-screen layout and links the player view's seek bar to
 * the media player service accessor. onViewCreated attaches the accessor's player, sizes the
 * container to the screen's swapped width and height, offsets it, and observes the accessor's
 * progress to update the seek bar. That observer pops the fragment once playback nears its end.
 * onResume hides the action bar and sets the window full-screen, and onStop undoes both, so the
 * host must be an AppCompatActivity.
 */
package com.selrovex.app.view.media

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentFullScreenVideoPlayerBinding
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.listener.MainActivityViewsVisibilityChanger
import com.selrovex.core.MediaPlayerProgress
import com.selrovex.core.media.MediaPlayerServiceAccessor
import org.koin.android.ext.android.inject

class FullScreenVideoPlayerFragment : Fragment() {
    private var mainActivityViewsVisibilityChanger: MainActivityViewsVisibilityChanger? = null
    /**
     * Resolved through Koin lazily, on first use in onViewCreated.
     */
    private val mpAccessor: MediaPlayerServiceAccessor by inject()
    private lateinit var binding: FragmentFullScreenVideoPlayerBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_full_screen_video_player,
                container,
                false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pvFullScreen.player = null
        binding.pvFullScreen.player = mpAccessor.getMediaPlayer()

        val metrics = DisplayMetrics()
        //to get the size of screen
        val windowManager = activity!!.windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // For a 1080x1920 portrait screen the offset is (1920-1080)/2 = 420, and the container
        // becomes 1920 wide and 1080 tall. Moving it by x -420 and y +420 puts its center at (540,
        // 960), the screen's center.
        val offset = (metrics.heightPixels - metrics.widthPixels).toFloat() / 2
        val params = binding.rlMain.layoutParams
        params.width = metrics.heightPixels
        params.height = metrics.widthPixels
        binding.rlMain.layoutParams = params
        binding.rlMain.x = -offset
        binding.rlMain.y = offset

        // The seek bar is part of the player view's own controller layout, so it is looked up
        // through pvFullScreen and not through the fragment binding.
        val seekBar = binding.pvFullScreen.findViewById<SeekBar>(R.id.seekBar)
        // Each callback hands the seek bar to the accessor, which handles seeking and touch
        // tracking.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mpAccessor.onSeekBarValueChanged(seekBar!!, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mpAccessor.onSeekBarStartTrackingTouch(seekBar!!)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mpAccessor.onSeekBarStopTrackingTouch(seekBar!!)
            }
        })
        mpAccessor.progress.observe(viewLifecycleOwner, object : Observer<MediaPlayerProgress?> {
            override fun onChanged(progress: MediaPlayerProgress?) {
                // A null progress or null fields reset max, progress and buffered progress to 0;
                // toInt drops any fraction.
                seekBar.max = progress?.duration?.toInt() ?: 0
                seekBar.progress = progress?.progress?.toInt() ?: 0
                seekBar.secondaryProgress = progress?.bufferedProgress?.toInt() ?: 0
                // Pops once progress is within 2 units of the duration, for example max 10000 and
                // progress 9999. Max 0, before the duration is known, never pops.
                if (seekBar.max > 0 && seekBar.max - 2 < seekBar.progress) {
                    popFragment()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept only when the host implements the interface; otherwise the field stays null.
        if (context is MainActivityViewsVisibilityChanger)
            mainActivityViewsVisibilityChanger = context
    }

    override fun onDetach() {
        super.onDetach()
        mainActivityViewsVisibilityChanger = null
    }

    /**
     * The cast requires an AppCompatActivity host; onStop restores the action bar and window
     * flags, so leaving the fragment undoes these changes.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Takes no arguments; the player comes from the injected accessor, not from fragment
         * arguments.
         */
        fun newInstance(): FullScreenVideoPlayerFragment {
            return FullScreenVideoPlayerFragment()
        }
    }
}
