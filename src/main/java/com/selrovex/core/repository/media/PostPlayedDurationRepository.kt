/*
 * Records how long each post was played in the local database, updating the post's existing row or
 * inserting a new one, off the calling thread.
 */
package com.selrovex.core.repository.media

import android.os.AsyncTask
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.database.entity.PostPlayedDuration
import org.koin.core.KoinComponent
import org.koin.core.inject

class PostPlayedDurationRepository : KoinComponent {

    private val db: AppDatabase by inject()

    fun insertOrUpdate(postId: Long, duration: Long) {
        // Runs on AsyncTask's shared background executor, so the method returns before the write
        // happens and reports no result or failure.
        AsyncTask.execute {
            if (db.postPlayedDurationDao().existByPostId(postId))
                db.postPlayedDurationDao().updatePlayedDuration(duration, postId)
            else
                db.postPlayedDurationDao()
                    .insertAll(PostPlayedDuration(postId, duration))
        }
    }

}
