/*
 * Room access to posts_played_durations, one row per post id. An UPDATE on a missing post_id
 * changes nothing, so callers check existByPostId and then either call updatePlayedDuration or
 * insert a new row. findAll and findByPostId suspend; the rest block.
 */
package com.selrovex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.selrovex.core.database.entity.PostPlayedDuration

@Dao
interface PostPlayedDurationDao {

    @Query("SELECT * FROM posts_played_durations")
    suspend fun findAll(): List<PostPlayedDuration>

    @Query("SELECT * FROM posts_played_durations WHERE post_id=:postId")
    suspend fun findByPostId(postId: Long): PostPlayedDuration?

    @Query("SELECT played_duration FROM posts_played_durations WHERE post_id=:postId")
    fun findPlayedDurationByPostId(postId: Long): Long?

    @Query("SELECT EXISTS(SELECT * FROM posts_played_durations WHERE post_id=:postId)")
    fun existByPostId(postId: Long): Boolean

    @Query("UPDATE posts_played_durations SET played_duration=:playedDuration WHERE post_id=:postId")
    fun updatePlayedDuration(playedDuration: Long, postId: Long)

    /**
     * REPLACE overwrites any row with the same post_id, so insertAll alone also works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg postPlayedDuration: PostPlayedDuration)

    @Delete
    fun deleteAll(vararg category: PostPlayedDuration)

}
