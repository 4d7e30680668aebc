/*
 * Keeps download_post rows in Room in step with the MediaStore audio entries under the music
 * folder, and groups them into categories that the caller supplies. getMusics creates rows for new
 * files, drops rows for files that vanished and sorts each category by position. changePosition
 * renumbers one category to consecutive positions, and getMusics and changeCategory both call it.
 * Deleting music removes the file, its Room row and its MediaStore entry.
 */
package com.selrovex.app.repository.media

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.selrovex.app.api.Post
import com.selrovex.app.api.PostTypeMusic
import com.selrovex.app.api.User
import com.selrovex.app.entity.AppDatabase
import com.selrovex.app.entity.DownloadedPost
import com.selrovex.app.entity.DownloadedPostCategory
import com.selrovex.app.type.PostType
import com.selrovex.app.util.FilePathUtils
import java.io.File
import java.util.Date
import org.koin.core.KoinComponent

class LocalMediaRepository(private val context: Context) : KoinComponent {

    private val db: AppDatabase by lazy { getKoin().rootScope.get() }
    private val downloadedPostCategoryRepository: DownloadedPostCategoryRepository = DownloadedPostCategoryRepository()

    /**
     * Fills the given categories with Post objects built from MediaStore rows and returns the same
     * list. The list must not be empty, since new and unmatched posts go to its first element.
     */
    fun getMusics(categories: MutableList<DownloadedPostCategory>): MutableList<DownloadedPostCategory> {
        // Serialises concurrent scans on this instance, so two calls cannot insert the same new
        // file twice.
        synchronized(this@LocalMediaRepository) {
            val newPositionDecrement = 1.0
            // New rows get positions below every stored one, so they sort ahead of existing posts;
            // with a minimum of 3.0 the first new file gets 2.0 and the next 1.0.
            var newPosition = db.downloadPostDao().findMinPosition() - newPositionDecrement
            var appCategory = downloadedPostCategoryRepository.findAppCategory()

            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.YEAR,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ALBUM_ID
            )

            val musicFolder = FilePathUtils.getMusicFolder()

            // Selects only audio whose path starts with the music folder, newest modification
            // first.
            val cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Audio.Media.DATA + " LIKE ?",
                arrayOf(musicFolder + "%"),
                "LOWER(" + MediaStore.Audio.Media.DATE_MODIFIED + ") DESC"
            )

            val savedMusic = mutableListOf<Post>()
            val filenames = mutableListOf<String>()

            // Negative ids mark files without an id in their name. With a smallest stored id of 5,
            // tempId is forced to -1; with -3 it becomes -4. The decrement in the loop runs first,
            // so the first file then gets -2 or -5.
            var tempId: Long = db.downloadPostDao().findMinId() - 1
            if (tempId >= 0) {
                tempId = -1
            }

            if (cursor?.moveToFirst() == true) {
                do {
                    val coverUri =
                        ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)))
                    val uri = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                    tempId--
                    var filename: String = uri.substring(uri.lastIndexOf("/") + 1)

                    // A leading "<id> - " in the file name carries the post id
                    var postId: Long =
                        if (filename.indexOf("-") > 0) {
                            val indexDash: Int = filename.indexOf("-")
                            // For "123 - song.mp3" this yields 123; a non-numeric prefix gives 0,
                            // which falls back to tempId.
                            filename.substring(0, indexDash).trim().toLongOrNull() ?: 0L
                        } else {
                            0L
                        }
                    if (postId > 0) {
                        // "123 - song.mp3" becomes "song.mp3", the name used for every Room lookup
                        // below; only the exact "<id> - " spelling is removed.
                        filename = filename.replace("$postId - ", "")
                    } else {
                        postId = tempId
                    }

                    // Its id is the MediaStore _ID, which deleteMusic uses to remove the media
                    // entry; filename keeps the full path for deleting the file.
                    val music = PostTypeMusic(
                        id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)),
                        filename = uri,
                        filenameNoId = filename,
                        artistName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                        album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)),
                        title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)),
                        lyricArtists = "",
                        credits = "",
                        duration = cursor.getDouble(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)),
                        discogsUrl = ""
                    )

                    val post =
                        Post(
                            postId,
                            coverUri.toString(),
                            User(),
                            "",
                            PostType.MUSIC,
                            false,
                            false,
                            0,
                            0,
                            0,
                            true,
                            music,
                            createdAt = Date()
                        )

                    savedMusic.add(post)
                    // Collects stripped names so that rows for files no longer present can be
                    // pruned after the scan.
                    filenames.add(filename)

                    // Find Post at Room
                    val roomPost = db.downloadPostDao().findByFilename(filename)
                    // Store posts not yet saved in Room
                    if (roomPost != null) {
                        // A known file adopts its stored position and Room id. It goes to the
                        // category with a matching id or, if none of the given categories has that
                        // id, to the first one.
                        post.position = roomPost.position
                        post.id = roomPost.id
                        val postcategories = categories.filter { it.id == roomPost.categoryId }.firstOrNull()
                        if (postcategories != null) {
                            postcategories.posts.add(post)
                        } else {
                            categories.first().posts.add(post)
                        }
                    } else {
                        // An unknown file is stored in the app category at newPosition.
                        // changePosition then moves it to index 0 of that category and renumbers
                        // the category.
                        db.downloadPostDao().insertAll(
                            DownloadedPost(id = postId, filename = filename, categoryId = appCategory.id!!, position = newPosition)
                        )
                        post.position = changePosition(filename, 0)
                        categories.first().posts.add(post)
                        newPosition -= newPositionDecrement
                    }
                } while (cursor.moveToNext())
            }
            cursor?.close()
            // delete files deleted from media
            val deletes = db.downloadPostDao().findAllByFilenamesNotIn(filenames)
            for (delete in deletes) {
                db.downloadPostDao().deleteAll(delete)
            }
            for(category in categories){
                category.posts.sortBy { it.position }
            }
            return categories
        }
    }

    /**
     * Removes a music post's file, its Room row and its MediaStore entry; non-music posts are
     * ignored.
     */
    fun deleteMusic(post: Post) {
        if (post.postable !is PostTypeMusic) {
            return
        }
        // File errors are swallowed so the Room and MediaStore deletions still run.
        try {
            val file = File((post.postable as PostTypeMusic).filename)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {

        }

        // Looked up by post.id, which getMusics sets to the Room id for files already stored.
        val deletPost: DownloadedPost? = db.downloadPostDao().findById(post.id)

        // Delete from Room
        if (deletPost != null) {
            db.downloadPostDao().deleteAll(deletPost)
        }

        // Delete from media
        val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, (post.postable as PostTypeMusic).id)
        context.contentResolver.delete(uri, null, null)
    }

    /**
     * Deletes every post of the category through deleteMusic, then the category row itself.
     */
    fun deleteCategory(category: DownloadedPostCategory) {
        category.posts.iterator().forEach {
            deleteMusic(it)
        }

        db.downloadPostCategoryDao().deleteAll(category)
    }

    /**
     * Moves a file into the named category, first creating a row for it in the app category if
     * none exists. Nothing further happens if the target category name is unknown.
     */
    fun changeCategory(targetCategoryName: String, filename: String) {
        if (db.downloadPostDao().findByFilename(filename) == null) {
            // Picks a fresh negative id: a smallest id of 7 gives -1, 0 gives -1, and -4 gives -5.
            var tempId = db.downloadPostDao().findMinId()
            if (tempId > 0) {
                tempId = -1
            } else {
                tempId -= 1
            }
            db.downloadPostDao().insertAll(
                DownloadedPost(id = tempId, filename = filename, categoryId = downloadedPostCategoryRepository.findAppCategory().id, position = db.downloadPostDao().findMinPosition() - 1)
            )
        }
        val roomPost = db.downloadPostDao().findByFilename(filename)
        val category = db.downloadPostCategoryDao().findByName(targetCategoryName)
        if (roomPost != null && category != null) {
            roomPost.categoryId = category.id!!
            // Move to Category
            roomPost.position = db.downloadPostDao().findMinPositionInCategory(category.id) - 1
            changePosition(roomPost.filename, 0)
            // Persists the new category id and position, matched by primary key.
            db.downloadPostDao().updateAll(roomPost)
        }
    }

    /**
     * Renumbers the post's category to 0..n-1 with this post at index newPosition, and returns its
     * final position, or 0.0 if the file is unknown. With 4 posts, moving one from index 3 to
     * index 2 sets it to 1.9, which sorts between 1 and 2 and becomes 2; moving one from index 0
     * to index 2 sets it to 2.1, which sorts between 2 and 3 and becomes 2.
     */
    fun changePosition(filename: String, newPosition: Int): Double {
        val decrementer = 0.1
        val roomPost = db.downloadPostDao().findByFilename(filename)
        if (roomPost != null) {
            // Collects the post's siblings, using the IS NULL query when it has no category.
            val posts = if (roomPost.categoryId == null) {
                db.downloadPostDao().findAllByCategoryIsNull()
            } else {
                db.downloadPostDao().findAllByCategoryId(roomPost.categoryId)
            }
            val theRoomPost = posts.first { it.id == roomPost.id }
            // The post's rank by position decides whether it is offset below or above newPosition.
            val currentIndex = posts.sortedBy { it.position }.indexOfFirst { it.id == roomPost.id }
            if (newPosition <= currentIndex) {
                theRoomPost.position = newPosition - decrementer
            } else {
                theRoomPost.position = newPosition + decrementer
            }
            // Rewrites every position in the category as 0, 1, 2, … in sorted order, which removes
            // the fractional offsets.
            val positioned = posts.sortedBy { it.position }
            var position = 0.0
            for (post in positioned) {
                post.position = position
                position++
            }
            for (post in positioned) {
                db.downloadPostDao().updateAll(post)
            }

            return theRoomPost.position
        }
        return 0.0
    }
}
