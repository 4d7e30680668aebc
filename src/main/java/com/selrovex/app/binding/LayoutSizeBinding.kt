/*
 * Binding adapters that set a view's width, height, top and bottom margins, and the horizontal
 * placement of a lyrics button inside a RelativeLayout. Each adapter edits the view's existing
 * params object and assigns it back to the view, and that assignment is what applies the change at
 * the next layout.
 */
package com.selrovex.app.binding

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import com.selrovex.app.R
import kotlin.jvm.JvmStatic

object LayoutSizeBinding {

    @BindingAdapter("layoutWidth")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        // Float values are truncated, so 48.9f becomes 48 px. Unlike in alignLyricsButton, a null
        // layoutParams throws here.
        val params = view.layoutParams.apply {
            this.width = width.toInt()
        }
        view.layoutParams = params
    }

    @BindingAdapter("layoutHeight")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        val params = view.layoutParams.apply {
            this.height = height.toInt()
        }
        view.layoutParams = params
    }

    @BindingAdapter("marginTop")
    @JvmStatic
    fun setLayoutMarginTop(view: View, margin: Float) {
        // Params without margin support are left unchanged. The other three margins keep their
        // current values.
        view.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.setMargins(leftMargin, margin.toInt(), rightMargin, bottomMargin)
                view.layoutParams = this
            }
        }
    }

    @BindingAdapter("marginBottom")
    @JvmStatic
    fun setLayoutMarginBottom(view: View, margin: Float) {
        view.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.setMargins(leftMargin, topMargin, rightMargin, margin.toInt())
                view.layoutParams = this
            }
        }
    }

    @BindingAdapter("alignLyricsButton")
    @JvmStatic
    fun alignLyricsButton(view: View, alignToRight: Boolean) {
        view.layoutParams?.apply {
            if (this is RelativeLayout.LayoutParams) {
                // Clearing all four rules first stops the two placements from mixing when the same
                // view is rebound with the opposite value.
                removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                removeRule(RelativeLayout.ALIGN_PARENT_END)
                removeRule(RelativeLayout.LEFT_OF)
                removeRule(RelativeLayout.START_OF)

                if (alignToRight) {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                } else {
                    // The rule points at the pbDownloading sibling by id. Both the left and start
                    // variants are set so the placement holds in either layout direction.
                    addRule(RelativeLayout.LEFT_OF, R.id.pbDownloading)
                    addRule(RelativeLayout.START_OF, R.id.pbDownloading)
                }

                view.layoutParams = this
            }
        }
    }

}
