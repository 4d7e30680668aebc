/*
 * Data binding adapters that resize a view, set one margin at a time, and pin a view to the right
 * edge of a RelativeLayout parent. Each adapter reads the view's current layout params, changes
 * one field and assigns the same object back. The view must already have params of the right type:
 * the margin and alignment adapters do nothing otherwise.
 */
package com.selrovex.core.binding

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object LayoutSizeBinding {

    @JvmStatic
    @BindingAdapter("layoutWidth")
    fun setLayoutWidth(view: View, width: Float) {
        // This assumes params already exist, as they do once the view is inflated into a parent.
        // The bound float is truncated, so 12.7 becomes 12 pixels.
        val layoutParams = view.layoutParams
        layoutParams.width = width.toInt()
        // Reassigning the params makes the view request a new layout; changing the field alone
        // would not.
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("layoutHeight")
    fun setLayoutHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("marginTop")
    fun setLayoutMarginTop(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // setMargins rewrites all four sides, so the other three are passed back unchanged.
            setMargins(leftMargin, margin.toInt(), rightMargin, bottomMargin)
            view.layoutParams = this
        }
    }

    @JvmStatic
    @BindingAdapter("marginBottom")
    fun setLayoutMarginBottom(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(leftMargin, topMargin, rightMargin, margin.toInt())
            view.layoutParams = this
        }
    }

    @JvmStatic
    @BindingAdapter("marginStart")
    fun setLayoutMarginStart(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = margin.toInt()
            view.layoutParams = this
        }
    }

    @JvmStatic
    @BindingAdapter("marginEnd")
    fun setLayoutMarginEnd(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginEnd = margin.toInt()
            view.layoutParams = this
        }
    }

    @JvmStatic
    @BindingAdapter("alignLyricsButton")
    fun alignLyricsButton(view: View, alignToRight: Boolean) {
        (view.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            // Remove previous horizontal alignment rules
            removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            removeRule(RelativeLayout.ALIGN_PARENT_END)
            removeRule(RelativeLayout.LEFT_OF)
            removeRule(RelativeLayout.START_OF)

            // When false, no horizontal rule remains, so the view falls back to the parent's left
            // or start edge.
            if (alignToRight) {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            view.layoutParams = this
        }
    }
}
