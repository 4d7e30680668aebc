/*
 * Room access to the categories table: lookups by id, by name or by a set of names, an existence
 * check, and bulk insert and delete. findAll and findAllWithPosts suspend; the other methods
 * block, and Room by default rejects them on the main thread.
 */
package com.selrovex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.selrovex.core.database.entity.DownloadedPostCategory
import com.selrovex.core.database.entity.DownloadedPostCategoryWithPosts

@Dao
interface DownloadedPostCategoryDao {

    @Query("SELECT * FROM categories")
    suspend fun findAll(): List<DownloadedPostCategory>

    /**
     * Room fills each result's posts with the downloaded_posts rows whose category_id equals the
     * category id.
     */
    @Query("SELECT * FROM categories")
    suspend fun findAllWithPosts(): List<DownloadedPostCategoryWithPosts>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM categories WHERE id=:id")
    fun findById(id: Long): DownloadedPostCategory?

    @Query("SELECT * FROM categories WHERE name=:name")
    fun findByName(name: String): DownloadedPostCategory?

    @Query("SELECT * FROM categories WHERE name IN (:names)")
    fun findAllByNames(names: List<String>): List<DownloadedPostCategory>

    /**
     * SQLite accepts an empty list here, and NOT IN () is true for every row, so an empty names
     * list returns all categories.
     */
    @Query("SELECT * FROM categories WHERE name NOT IN (:names)")
    fun findAllByNamesNotIn(names: List<String>): List<DownloadedPostCategory>

    @Query("SELECT EXISTS(SELECT * FROM categories WHERE name=:name)")
    fun existByName(name: String): Boolean

    /**
     * The app's own category is the one named "___".
     */
    @Query("SELECT * FROM categories WHERE name='___'")
    fun findAppCategory(): DownloadedPostCategory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg category: DownloadedPostCategory)

    /**
     * Rows are matched by the id primary key only; other fields of the passed objects are ignored.
     */
    @Delete
    fun deleteAll(vararg category: DownloadedPostCategory)

}
