/*
 * Room queries over downloaded_posts: lookups by id, filename or category, existence checks, the
 * smallest position or id, and bulk insert, update and delete. None of the methods suspend, so
 * they block the calling thread. Posts without a category have a NULL category_id and are reached
 * through findAllByCategoryIsNull.
 */
package com.selrovex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.selrovex.core.database.entity.DownloadedPost

@Dao
interface DownloadedPostDao {

    @Query("SELECT * FROM downloaded_posts")
    fun findAll(): List<DownloadedPost>

    @Query("SELECT * FROM downloaded_posts WHERE id IN (:ids)")
    fun loadAllByIds(ids: LongArray): List<DownloadedPost>

    @Query("SELECT * FROM downloaded_posts WHERE id=:id")
    fun findById(id: Long): DownloadedPost?

    @Query("SELECT * FROM downloaded_posts WHERE category_id=:id")
    fun findAllByCategoryId(id: Long?): List<DownloadedPost>

    /**
     * A null id passed to findAllByCategoryId is compared with =, which never matches NULL in SQL,
     * so uncategorised posts are only returned here.
     */
    @Query("SELECT * FROM downloaded_posts WHERE category_id is NULL")
    fun findAllByCategoryIsNull(): List<DownloadedPost>

    @Query("SELECT * FROM downloaded_posts WHERE filename=:filename")
    fun findByFilename(filename: String): DownloadedPost?

    @Query("SELECT * FROM downloaded_posts WHERE filename IN (:filenames)")
    fun findAllByFilenames(filenames: List<String>): List<DownloadedPost>

    @Query("SELECT * FROM downloaded_posts WHERE filename NOT IN (:filenames)")
    fun findAllByFilenamesNotIn(filenames: List<String>): List<DownloadedPost>

    @Query("SELECT EXISTS(SELECT * FROM downloaded_posts WHERE filename=:filename)")
    fun existByFilename(filename: String): Boolean

    @Query("SELECT EXISTS(SELECT * FROM downloaded_posts WHERE id=:id)")
    fun existById(id: Long): Boolean

    /**
     * MIN yields NULL when the table is empty, and the non-null Double return reads that as 0.0.
     */
    @Query("SELECT MIN(position) FROM downloaded_posts")
    fun findMinPosition(): Double

    /**
     * Same as findMinPosition, limited to one category; a category without posts gives the
     * empty-table result.
     */
    @Query("SELECT MIN(position) FROM downloaded_posts WHERE category_id=:id")
    fun findMinPositionInCategory(id: Long): Double

    /**
     * The smallest stored id, or 0 when the table is empty.
     */
    @Query("SELECT MIN(id) FROM downloaded_posts")
    fun findMinId(): Long

    /**
     * REPLACE removes any row with the same id before inserting, so re-inserting a post overwrites
     * its filename, category and position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg downloadedPost: DownloadedPost)

    /**
     * Rows are matched by the id primary key only.
     */
    @Delete
    fun deleteAll(vararg downloadedPost: DownloadedPost)

    /**
     * Writes every column of each row matched by id; ids not stored are skipped without error.
     */
    @Update
    fun updateAll(vararg downloadedPost: DownloadedPost)

}
