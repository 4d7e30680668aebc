/*
 * Formats a duration in seconds as a clock string. It also builds clickable text in which
 * hashtags, mentions and optional leading and trailing labels each become a CustomClickableSpan.
 * generateSpannableString joins the three strings and marks the labels by position. It then scans
 * the joined text with two patterns, so every match gets its own span reporting to the same
 * listener.
 */
package com.selrovex.core.util

import android.text.Spannable
import android.text.SpannableString
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.type.SpanType
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextUtils {

    fun formatDuration(duration: Long): String {
        var seconds = duration
        // Negative input is clamped to zero, so the result never contains a minus sign.
        if (seconds < 0) {
            seconds = 0
        }
        val hours = (seconds / 3600).toInt()
        val minutes = (seconds % 3600 / 60).toInt()
        seconds = (seconds % 60).toInt().toLong()

        var formattedDuration = ""
        // Hours appear only when nonzero and are not padded, while minutes always have two digits:
        // 3725 gives 1, 2 and 5, so "1:02:05", and 65 gives "01:05".
        if (hours > 0) {
            formattedDuration += "$hours:"
        }
        if (minutes < 10) {
            formattedDuration += "0"
        }
        formattedDuration += "$minutes:"

        if (seconds < 10) {
            formattedDuration += "0"
        }
        formattedDuration += "$seconds"

        return formattedDuration
    }

    fun generateSpannableString(
        text: String,
        clickListener: TextLinkClickListener?,
        prepend: Pair<String, SpanType> = Pair("", SpanType.NONE),
        append: Pair<String, SpanType> = Pair("", SpanType.NONE),
        prependTextSize: Float = 0f,
    ): SpannableString {
        // Mentions allow only ASCII letters, digits, '_' and '-', so a name written in another
        // script stops matching at its first such character.
        val patternMention = Pattern.compile("(@[A-Za-z0-9_-]+)")
        // Matches '#' followed by a run of letters, marks, digits or '_', in any script.
        val patternHashtag = Pattern.compile("#([\\p{L}\\p{M}\\p{N}_]+)")

        val textWithPrependAppend = prepend.first + text + append.first
        val matcherHashtag: Matcher = patternHashtag.matcher(textWithPrependAppend)
        val matcherMention: Matcher = patternMention.matcher(textWithPrependAppend)
        val spannableString = SpannableString(textWithPrependAppend)

        // Blank labels get no span, and only the leading label receives prependTextSize.
        if (prepend.first.isNotBlank()) {
            spannableString.setSpan(
                CustomClickableSpan(
                    text = prepend.first,
                    type = prepend.second,
                    clickListener = clickListener,
                    textSize = prependTextSize,
                ),
                0,
                prepend.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (append.first.isNotBlank()) {
            // The trailing label's range is counted back from the end of the joined text, so for
            // prepend "" + "ab" + append "cd" it covers 2 to 4.
            spannableString.setSpan(
                CustomClickableSpan(
                    text = append.first,
                    type = append.second,
                    clickListener = clickListener
                ),
                spannableString.length - append.first.length,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Scanning covers the whole joined text, so a '#' or '@' inside a label gets a second span
        // over the label's own. group() keeps the leading symbol, so "hi #tag" yields "#tag" at 3
        // to 7.
        while (matcherHashtag.find()) {
            val hashtagText = matcherHashtag.group()
            spannableString.setSpan(
                CustomClickableSpan(
                    hashtagText,
                    SpanType.HASH_TAG,
                    clickListener
                ),
                matcherHashtag.start(),
                matcherHashtag.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        while (matcherMention.find()) {
            val mentionText = matcherMention.group()
            spannableString.setSpan(
                CustomClickableSpan(
                    mentionText,
                    SpanType.MENTION,
                    clickListener
                ),
                matcherMention.start(),
                matcherMention.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
