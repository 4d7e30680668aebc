/*
 * Shows one follow-request summary row: the total request count and the avatar of the first
 * requesting user, drawn as a bordered circle. Clicks report the request given to the constructor.
 */
package com.selrovex.app.view.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.databinding.RvItemUserFollowRequestBinding
import com.selrovex.app.listener.OnFollowRequestClickListener
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.binding.loadImage

class FollowRequestHolder(
    private val binding: RvItemUserFollowRequestBinding,
    followRequest: FollowRequest?,
    onFollowRequestClickListener: OnFollowRequestClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // A null request returns from the lambda only, so that click is simply ignored.
            onFollowRequestClickListener.onFollowRequestClick(followRequest ?: return@setOnClickListener)
        }
    }

    fun bind(followRequest: FollowRequest) {
        val count = followRequest.count
        // With no requests listed, user is null and loadImage receives a null avatar.
        val user = followRequest.someRequests.firstOrNull()

        binding.textViewCount.text = "$count"

        loadImage(
            binding.ivAvatar,
            user?.avatar,
            circleCrop = true,
            blur = false,
            graysacle = false,
            roundingCorners = 1000f,
            strokeColor = ContextCompat.getColor(itemView.context, R.color.PlaylistSearchBackground),
            strokeWidth = itemView.rootView.resources.getDimension(R.dimen.borderWidthAvatar)
        )
    }

}
