/*
 * Declares Room queries over the download_post_category table: all categories as an RxJava Single,
 * blocking lookups by id or name, an existence check, inserts and deletes.
 */
package com.selrovex.app.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.selrovex.app.entity.DownloadedPostCategory
import com.selrovex.app.entity.DownloadedPostCategoryWithPosts
import io.reactivex.Single

@Dao
interface DownloadedPostCategoryDao {

    @Query("SELECT * FROM download_post_category")
    fun findAll(): Single<List<DownloadedPostCategory>>

    /**
     * Transaction makes Room load each category and its related posts in one consistent read.
     */
    @Query("SELECT * FROM download_post_category")
    @Transaction
    fun findAllWithPosts(): Single<List<DownloadedPostCategoryWithPosts>>

    @Query("SELECT * FROM download_post_category WHERE name IN (:names)")
    fun findAllByNames(names: List<String>): List<DownloadedPostCategory>

    /**
     * With an empty list, SQLite treats NOT IN () as true for every row, so all categories are
     * returned.
     */
    @Query("SELECT * FROM download_post_category WHERE name NOT IN (:names)")
    fun findAllByNamesNotIn(names: List<String>): List<DownloadedPostCategory>

    @Query("SELECT * FROM download_post_category WHERE id = :id")
    fun findById(id: Long): DownloadedPostCategory?

    @Query("SELECT * FROM download_post_category WHERE name = :name")
    fun findByName(name: String): DownloadedPostCategory?

    @Query("SELECT EXISTS(SELECT * FROM download_post_category WHERE name = :name)")
    fun existByName(name: String): Boolean

    /**
     * Matches the fixed name that DownloadedPostCategoryRepository.findAppCategory inserts when no
     * such row exists.
     */
    @Query("SELECT * FROM download_post_category WHERE name = '___'")
    fun findAppCategory(): DownloadedPostCategory?

    @Insert
    fun insertAll(vararg category: DownloadedPostCategory)

    @Delete
    fun deleteAll(vararg category: DownloadedPostCategory)
}
