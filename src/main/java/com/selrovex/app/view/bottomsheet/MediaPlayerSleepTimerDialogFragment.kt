/*
 * Shows a bottom sheet for the media player's sleep timer. onCreateView inflates the data-bound
 * layout, and onViewCreated hands it the Handler, the injected accessor and the view lifecycle
 * owner. The layout's seek bar and button call into Handler, which writes the timer length and
 * enabled state back through the same accessor.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentMediaPlayerSleepTimerDialogBinding
import com.selrovex.core.media.MediaPlayerServiceAccessor
import org.koin.android.ext.android.inject

class MediaPlayerSleepTimerDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = MediaPlayerSleepTimerDialogFragment().apply {}
    }

    /**
     * Koin resolves the accessor lazily, on first use rather than at construction.
     */
    private val mpAccessor by inject<MediaPlayerServiceAccessor>()
    private lateinit var binding: FragmentMediaPlayerSleepTimerDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_player_sleep_timer_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.handler = Handler()
        binding.mpAccessor = mpAccessor
        // Without a lifecycle owner, the binding does not observe lifecycle-aware values, so the
        // layout would not refresh while shown.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // Listener
    inner class Handler {

        /**
         * Aggiorna il valore dello sleep timer quando la modifica viene dall'utente.
         */
        fun onSleepTimerChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
            // Skipping changes not made by the user, such as the binding setting progress, avoids
            // writing the same value back to the accessor.
            if (fromUser) mpAccessor.sleepTimer = value
        }

        /**
         * Abilita o disabilita il timer e chiude il dialog.
         */
        fun exchangeTimerStatus() {
            // Negates the current state, so an enabled timer becomes disabled and the reverse.
            mpAccessor.setSleepTimerEnabled(!mpAccessor.isSleepTimerEnabled)
            dismiss()
        }

    }

}
