/*
 * Post-processes each Post after Moshi's generated adapter parses it: music postables are looked
 * up in the downloaded-posts table, local ones get a device file path, and MUSIC posts become
 * downloadable.
 */
package com.selrovex.app.api

import com.selrovex.app.entity.AppDatabase
import com.selrovex.app.type.PostType
import com.selrovex.app.util.FilePathUtils
import com.squareup.moshi.FromJson
import org.koin.core.KoinComponent
import org.koin.core.inject

class PostAdapter : KoinComponent{
    private val db: AppDatabase by inject()

    @FromJson
    fun fromJson(post: Post): Post {
        if (post.postable is PostTypeMusic) {
            // One DAO lookup runs per parsed music post, and its result replaces isLocal outright.
            post.isLocal = db.downloadPostDao().existById(post.id)
            if (post.isLocal) (post.postable as PostTypeMusic).filename =
                FilePathUtils.getLocalFileAddressFromPost(post)
        }

        if (!post.isLocal && post.postableType == PostType.MUSIC) {
            post.isDownloadable = true
        }

        if(post.postableType == PostType.MUSIC){
            post.isDownloadable = true
        }

        return post
    }
}
