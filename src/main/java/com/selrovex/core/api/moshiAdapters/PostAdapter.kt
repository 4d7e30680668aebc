/*
 * Enriches each parsed Post with state from the app database. For a music postable it records
 * whether a download row exists, points the filename at the local file when one does, and loads
 * the saved played duration. Posts of music type are then marked downloadable.
 */
package com.selrovex.core.api.moshiAdapters

import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.type.PostType
import com.selrovex.core.util.FilePathUtils
import com.squareup.moshi.FromJson
import org.koin.core.KoinComponent

class PostAdapter : KoinComponent {

    /**
     * The database is resolved from Koin's root scope on first use, so it is only fetched once a
     * post is actually parsed.
     */
    private val db: AppDatabase by lazy { getKoin().rootScope.get() }

    @FromJson
    fun fromJson(post: Post): Post {
        // check is post downloaded
        if (post.postable is PostTypeMusic) {
            val music = (post.postable as PostTypeMusic)

            // isLocal is set here only for PostTypeMusic postables; other posts keep their parsed
            // value.
            post.isLocal = db.downloadPostDao().existById(post.id)

            if (post.isLocal) {
                music.filename = FilePathUtils.getLocalFileAddressFromPost(post)
            }

            // A post with no stored played duration gets 0.
            music.playedDuration = db.postPlayedDurationDao().findPlayedDurationByPostId(post.id) ?: 0
        }

        // is downloadable
        if (!post.isLocal && post.postableType == PostType.MUSIC) {
            post.isDownloadable = true
        }

        if (post.postableType == PostType.MUSIC) post.isDownloadable = true

        return post
    }
}
