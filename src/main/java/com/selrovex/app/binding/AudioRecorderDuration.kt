/*
 * Data-binding adapter that fills a text view with either a prompt to record or the length of a
 * recording. A zero duration shows the prompt string in the primary text colour with no icon. Any
 * other value shows TextUtils.formatDuration's text in the secondary colour, with a recording icon
 * at the start.
 */
package com.selrovex.app.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.selrovex.app.R
import com.selrovex.app.helper.ColorHelper
import com.selrovex.app.helper.LocaleHelper
import com.selrovex.app.util.TextUtils
import kotlin.jvm.JvmStatic
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

object AudioRecorderDuration : KoinComponent {

    private val rootScope: Scope = getKoin().rootScope
    /**
     * The helpers come from Koin's root scope and are resolved only on first use.
     */
    private val localeHelper: LocaleHelper by lazy { rootScope.get() }
    private val colorHelper: ColorHelper by lazy { rootScope.get() }

    @BindingAdapter("audioRecordingDuration")
    @JvmStatic
    fun audioRecordingDuration(textView: AppCompatTextView, duration: Long) {
        // Only exactly zero counts as "nothing recorded". Negative durations still take the
        // formatted branch.
        if (duration == 0L) {
            textView.text = localeHelper.getString(R.string.record_your_voice)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorTvText))
            // The other branch sets a start icon, so clearing all four drawables here stops a
            // rebound view from keeping that icon.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            textView.text = TextUtils.formatDuration(duration)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorTvSecondary))
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(textView.context, R.drawable.ic_recording_voice),
                null,
                null,
                null
            )
        }
    }

}
