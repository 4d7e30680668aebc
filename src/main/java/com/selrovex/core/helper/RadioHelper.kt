/*
 * Wraps a radio station in a Post so post-based code can handle it. The station's id, banner,
 * stream url, name and title are mapped in, and fixed placeholder values fill the rest.
 */
package com.selrovex.core.helper

import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.User
import com.selrovex.core.type.PostType
import java.util.Date

object RadioHelper {
    fun buildRadioPost(radioStation: RadioStation): Post {
        // Counts are zeroed, liking and deletion are off, and the author is an empty User.
        // createdAt is the time of the call, so two builds of one station differ only there.
        return Post(
            radioStation.id,
            radioStation.banner,
            User(),
            "",
            PostType.RADIO,
            canDelete = false,
            isLiked = false,
            likesCount = 0,
            listensOrViewsCount = 0,
            postable = PostTypeMusic(
                radioStation.id,
                radioStation.url,
                "Radio",
                radioStation.name,
                "Radio",
                radioStation.title,
                "Radio",
                "2019",
                0.0,
                ""
            ),
            createdAt = Date()
        )
    }
}
