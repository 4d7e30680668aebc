/*
 * Styles an action button from a FollowStatus, with each status setting the background drawable,
 * text color and label together. Two looks are used. The primary look, btn_bg with colorBtnText,
 * is for NOT_FOLLOWING, UN_BLOCKED, SEND and SENT. The secondary look, btn_secondary_bg with
 * colorBtnSecondaryText, is for SELF, FOLLOWING, REQUESTED, BLOCKED, ERROR and LOADING. Every
 * branch sets all three properties, so a rebound button never keeps the look of its previous
 * status.
 */
package com.selrovex.core.binding

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.selrovex.core.R
import com.selrovex.core.type.FollowStatus

/**
 * selfText is optional (requireAll = false) and is read only in the SELF case. When it is absent
 * it is null, and the edit_profile string is used.
 */
@BindingAdapter(value = ["setUserActionButtonStyle", "selfText"], requireAll = false)
fun setUserActionButtonStyle(button: AppCompatButton, followStatus: FollowStatus, selfText: String?) {
    // Labels come from string resources on the button's own context, so they follow that context's
    // configuration.
    when (followStatus) {
        FollowStatus.SELF -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_secondary_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnSecondaryText, null))
            button.text = selfText ?: button.context.getString(R.string.edit_profile)
        }
        FollowStatus.FOLLOWING -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_secondary_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnSecondaryText, null))
            button.text = button.context.getString(R.string.following)
        }
        FollowStatus.REQUESTED -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_secondary_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnSecondaryText, null))
            button.text = button.context.getString(R.string.requested)
        }
        // NOT_FOLLOWING is the only one of the follow-relationship states drawn with the primary
        // look.
        FollowStatus.NOT_FOLLOWING -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnText, null))
            button.text = button.context.getString(R.string.follow)
        }
        // BLOCKED labels the button unblock and UN_BLOCKED labels it block, so the text names the
        // opposite of the current status.
        FollowStatus.BLOCKED -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_secondary_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnSecondaryText, null))
            button.text = button.context.getString(R.string.unblock)
        }
        FollowStatus.UN_BLOCKED -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnText, null))
            button.text = button.context.getString(R.string.block)
        }
        // ERROR and LOADING use the secondary look like the settled states; only the label tells
        // them apart.
        FollowStatus.ERROR -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_secondary_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnSecondaryText, null))
            button.text = button.context.getString(R.string.error)
        }
        FollowStatus.LOADING -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_secondary_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnSecondaryText, null))
            button.text = button.context.getString(R.string.loading)
        }
        // SEND and SENT share the primary look and differ only in their label.
        FollowStatus.SEND -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnText, null))
            button.text = button.context.getString(R.string.send)
        }
        FollowStatus.SENT -> {
            button.background = ResourcesCompat.getDrawable(button.context.resources,
                    R.drawable.btn_bg, null)
            button.setTextColor(ResourcesCompat.getColor(button.context.resources,
                    R.color.colorBtnText, null))
            button.text = button.context.getString(R.string.sent)
        }
    }
}
