/*
 * Declares Room queries over the download_post table, whose rows hold a file's name, an id, an
 * optional category and a Double position used for ordering. LocalMediaRepository reads and
 * rewrites these rows to track local music files.
 */
package com.selrovex.app.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.selrovex.app.entity.DownloadedPost

@Dao
interface DownloadedPostDao {

    @Query("SELECT * FROM download_post")
    fun findAll(): List<DownloadedPost>

    @Query("SELECT * FROM download_post WHERE id = :id")
    fun findById(id: Long): DownloadedPost?

    @Query("SELECT EXISTS(SELECT * FROM download_post WHERE id = :id)")
    fun existById(id: Long): Boolean

    @Query("SELECT * FROM download_post WHERE filename IN (:filenames)")
    fun findAllByFilenames(filenames: List<String>): List<DownloadedPost>

    /**
     * Returns rows whose filename is absent from the list; with an empty list every row matches.
     */
    @Query("SELECT * FROM download_post WHERE filename NOT IN (:filenames)")
    fun findAllByFilenamesNotIn(filenames: List<String>): List<DownloadedPost>

    @Query("SELECT * FROM download_post WHERE filename = :filename")
    fun findByFilename(filename: String): DownloadedPost?

    @Query("SELECT EXISTS(SELECT * FROM download_post WHERE filename = :filename)")
    fun existByFilename(filename: String): Boolean

    @Query("SELECT * FROM download_post WHERE id IN (:ids)")
    fun loadAllByIds(ids: LongArray): List<DownloadedPost>

    /**
     * A null id selects rows with no category, since a plain = comparison never matches NULL in
     * SQL.
     */
    @Query("SELECT * FROM download_post WHERE category_id = :id OR (category_id IS NULL AND :id IS NULL)")
    fun findAllByCategoryId(id: Long?): List<DownloadedPost>

    @Query("SELECT * FROM download_post WHERE category_id IS NULL")
    fun findAllByCategoryIsNull(): List<DownloadedPost>

    /**
     * Callers subtract from this to create negative ids for files that carry no id of their own.
     */
    @Query("SELECT MIN(p.id) FROM download_post p")
    fun findMinId(): Long

    /**
     * Positions are fractional so a row can sit between two neighbours until changePosition
     * renumbers them.
     */
    @Query("SELECT MIN(p.position) FROM download_post p")
    fun findMinPosition(): Double

    @Query("SELECT MIN(p.position) FROM download_post p WHERE p.category_id = :id")
    fun findMinPositionInCategory(id: Long): Double

    @Insert
    fun insertAll(vararg downloadedPost: DownloadedPost)

    @Update
    fun updateAll(vararg downloadedPost: DownloadedPost)

    @Delete
    fun deleteAll(vararg downloadedPost: DownloadedPost)
}
