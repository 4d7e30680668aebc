/*
 * Wraps a RadioStation as a Post of type RADIO so it can be used wherever a Post is expected. The
 * station's id, url, name, title and banner fill the fields. The rest are fixed literals, zero
 * counts and flags set to false.
 */
package com.selrovex.app.helper

import com.selrovex.app.api.Post
import com.selrovex.app.api.PostTypeMusic
import com.selrovex.app.api.RadioStation
import com.selrovex.app.api.User
import com.selrovex.app.type.PostType
import java.util.Date

object RadioHelper {

    fun buildRadioPost(radioStation: RadioStation): Post {
        val radio = PostTypeMusic(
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
        )
        // The Post and its music data share the station id. The date is taken at build time, so
        // each call gives a new timestamp.
        return Post(
            radioStation.id,
            radioStation.banner,
            User(),
            "",
            PostType.RADIO,
            likedByCurrentUser = false,
            savedByCurrentUser = false,
            downloads = 0,
            commentsCount = 0,
            sharesCount = 0,
            reachedEnd = false,
            data = radio,
            isPending = false,
            date = Date()
        )
    }

}
