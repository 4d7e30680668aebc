/*
 * Styles and handles taps on one span of text according to its SpanType: usernames are drawn bold
 * white, mentions and hashtags share one color, and any other type keeps the paint's color. A tap
 * passes the text, stripped of its marker character, to the matching listener callback.
 */
package com.selrovex.core.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.type.SpanType

class CustomClickableSpan(
        private val text: String,
        private val type: SpanType,
        private val clickListener:  TextLinkClickListener?,
        private val textSize: Float = 0f
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        when(type){
            SpanType.USERNAME -> {
                ds.color = Color.rgb(255, 255, 255)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            SpanType.MENTION -> ds.color = Color.rgb(222, 229, 255)
            SpanType.HASH_TAG -> ds.color = Color.rgb(222, 229, 255)
            else -> ds.color = ds.color
        }
        // A textSize of 0, the default, keeps the paint's own size.
        if (textSize > 0) ds.textSize = textSize
        ds.isUnderlineText = false
    }

    override fun onClick(v: View) {
        when(type){
            // replace drops every "@", not just the leading one, so "@ann " yields "ann".
            SpanType.MENTION -> clickListener?.onClickMention(text.replace("@", "").trim())
            SpanType.HASH_TAG -> clickListener?.onClickHashTag(text.replace("#", "").trim())
            SpanType.USERNAME -> clickListener?.onClickUsername(text.replace(":", "").trim())
            else -> Log.i("clicked on text", text)
        }

        v.invalidate()
    }
}
