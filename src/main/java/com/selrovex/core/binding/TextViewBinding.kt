/*
 * Binding adapters for text views and edit texts: IME-action and text-change callbacks, a verified
 * badge, bold toggling, stripping of listed characters while typing, and building clickable text
 * from a string and an optional prefix. The two watcher adapters keep one registered TextWatcher
 * per edit text in the maps below. Each removes its previous watcher before adding a new one, so
 * repeated bindings replace listeners rather than stack them. The other adapters only set view
 * properties each time they run.
 */
package com.selrovex.core.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.selrovex.core.R
import com.selrovex.core.listener.OnEditorAnyActionListener
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.type.SpanType
import com.selrovex.core.type.VusicLocale
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.TextUtils

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Keyed weakly by edit text, so entries go away with the view. The value is also weak and stays
 * reachable only while the edit text still holds the watcher in its own listener list.
 */
private val scapeWatchers = WeakHashMap<AppCompatEditText, WeakReference<TextWatcher>>()
private val textChangeWatchers = WeakHashMap<AppCompatEditText, WeakReference<TextWatcher>>()

/**
 * A null listener clears any earlier editor-action listener.
 */
@BindingAdapter("OnEditorImeAction")
fun setOnEditorImeActionListener(editText: AppCompatEditText, listener: OnEditorAnyActionListener?) {
    if (listener == null)
        editText.setOnEditorActionListener(null)
    else
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Search, go, done and send all pass the current text to the listener and consume
                // the event. Any other action returns false, so the default IME handling still
                // runs.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_GO,
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_SEND -> {
                        listener.onEditorAction(editText.text.toString())
                        return true
                    }
                }
                return false
            }
        })

}

/**
 * Adds the verified icon at the end of the text with 10 px of padding. For false, resource id 0
 * clears the end drawable, and the padding is set to 0.
 */
@BindingAdapter("isVerifiedUser")
fun isVerifiedUser(textView: AppCompatTextView, isVerifiedUser: Boolean) {
    val drawableEnd = if (isVerifiedUser) R.drawable.ic_verified_account else 0
    val drawablePadding = if (isVerifiedUser) 10 else 0
    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
    textView.compoundDrawablePadding = drawablePadding
}

/**
 * Keeps the current typeface and changes only its style.
 */
@BindingAdapter("isBold")
fun isBold(textView: AppCompatTextView, isBold: Boolean) {
    if (isBold)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    else
        textView.setTypeface(textView.typeface, Typeface.NORMAL)
}

@BindingAdapter("scapeCharacters")
fun scapeCharacters(editText: AppCompatEditText, scapeCharacters: String) {
    // A new watcher is added each time the adapter runs. The previous one is removed first.
    scapeWatchers.remove(editText)?.get()?.let { editText.removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Every occurrence of each listed character is removed. For example, with scapeCharacters
        // "#@", typing "a#b" becomes "ab" and the caret moves to the end, index 2.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var chars: CharSequence = s
            with(scapeCharacters, {
                forEach {
                    if (chars.toString().contains(it, false)) {
                        chars = chars.toString().replace(it.toString(), "", false)
                        // setText re-enters this watcher before it returns. Each nested pass acts
                        // only on characters that are still present, so the re-entry ends once
                        // none remain.
                        editText.setText(chars, TextView.BufferType.EDITABLE)
                        editText.setSelection(editText.text.toString().length)
                    }
                }
            })
        }
    }
    editText.addTextChangedListener(watcher)
    scapeWatchers[editText] = WeakReference(watcher)
}

/**
 * Reports the whole text to the listener after every edit. With a null listener the watcher is
 * still attached but does nothing.
 */
@BindingAdapter("textChangeListener")
fun textChangeListener(editText: AppCompatEditText, listener: OnEditorAnyActionListener?) {
    textChangeWatchers.remove(editText)?.get()?.let { editText.removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (listener != null)
                listener.onEditorAction(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
    editText.addTextChangedListener(watcher)
    textChangeWatchers[editText] = WeakReference(watcher)
}

/**
 * requireAll = false lets layouts set any subset of these attributes. Missing ones arrive as null
 * and are replaced below with an empty prefix, SpanType.NONE and size 0f.
 */
@BindingAdapter(value = ["clickableText", "prependString", "prependSpanType", "onClickLinkText",
    "prependTextSize"],
        requireAll = false)
fun linkifyText(textView: AppCompatTextView, clickableText: String?, prependString: String?,
                prependSpanType: SpanType?, onClickLinkText: TextLinkClickListener?, prependTextSize: Float?) {
    // A transparent highlight means tapping a link leaves no colored selection background.
    textView.highlightColor = Color.TRANSPARENT
    // For the Persian locale a right-to-left mark is put before the text so the paragraph starts
    // in right-to-left direction. A null clickableText becomes empty.
    val clickableTextStr = "${if (SharedPrefHelper.getLocale() == VusicLocale.PERSIAN) "\u200F" else ""}${if
    (clickableText == null) "" else clickableText}"
    val prependString1 = prependString ?: ""
    textView.text = TextUtils.generateSpannableString(clickableTextStr, onClickLinkText,
            Pair(prependString1, prependSpanType
                    ?: SpanType
                            .NONE),
            prependTextSize = prependTextSize ?: 0f)
    // LinkMovementMethod is what delivers taps to clickable spans in the text.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
