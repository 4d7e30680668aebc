/*
 * Swaps the like icon between a red heart and an empty heart depending on whether the bound post
 * is liked.
 */
package com.selrovex.core.binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.selrovex.core.R
import com.selrovex.core.api.Post

@BindingAdapter("likeImage")
fun setLikeImage(imageView: AppCompatImageView, post: Post) {
    if (post.isLiked) imageView.setImageResource(R.drawable.ic_heart_red)
    else imageView.setImageResource(R.drawable.ic_heart_empty)
}
