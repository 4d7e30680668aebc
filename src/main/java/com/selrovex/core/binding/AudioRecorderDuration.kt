/*
 * Data-binding adapter that renders a recording duration into a text view. A duration of exactly 0
 * shows a prompt string in the normal text color with no icon. Any other value shows the formatted
 * duration in the secondary color, with a recording icon in the left drawable slot.
 */
package com.selrovex.core.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.selrovex.core.R
import com.selrovex.core.helper.ColorHelper
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.util.TextUtils
import org.koin.core.KoinComponent
import kotlin.jvm.JvmStatic

object AudioRecorderDuration : KoinComponent {

    /**
     * Both helpers are pulled lazily from Koin's root scope the first time the binding runs.
     */
    private val localeHelper: LocaleHelper by lazy { getKoin().rootScope.get() }
    private val colorHelper: ColorHelper by lazy { getKoin().rootScope.get() }

    @JvmStatic
    @BindingAdapter("audioRecordingDuration")
    fun audioRecordingDuration(textView: AppCompatTextView, duration: Long) {
        if (duration == 0L) {
            textView.apply {
                text = localeHelper.getString(R.string.record_your_voice)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorTvText))
                // The drawables are cleared because the same view may still carry the icon from an
                // earlier nonzero binding.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            textView.apply {
                text = TextUtils.formatDuration(duration)

                setTextColor(ContextCompat.getColor(this.context, R.color.colorTvSecondary))
                // Only the left slot receives the icon; the other three are set to null.
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this.context, R.drawable.ic_recording_voice),
                    null, null, null
                )
            }
        }
    }
}
