/*
 * Keeps the database of downloaded posts in step with the audio files MediaStore reports under the
 * music folder, and lets callers delete, recategorize and reorder them. getMusics scans MediaStore
 * and builds a Post per file. It fills the given categories from stored records, creates records
 * for new files and deletes records whose files were not seen. Order inside a category is a Double
 * position that changePosition renumbers to 0, 1, 2…, which both getMusics and changeCategory rely
 * on.
 */
package com.selrovex.core.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.User
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.database.entity.DownloadedPost
import com.selrovex.core.database.entity.DownloadedPostCategory
import com.selrovex.core.type.PostType
import com.selrovex.core.util.FilePathUtils
import java.io.File
import java.util.Date
import org.koin.core.KoinComponent

class LocalMediaRepository(private val context: Context) : KoinComponent {
    private val db: AppDatabase by lazy {
        getKoin().rootScope.get()
    }
    private val downloadedPostCategoryRepository = DownloadedPostCategoryRepository()

    /**
     * Returns the same list it was given, with each category's posts filled and sorted by
     * position. categories must not be empty once any file is found, because categories.first()
     * throws on an empty list. The synchronized block stops two scans on one instance from
     * interleaving their inserts and deletes.
     */
    fun getMusics(categories: List<DownloadedPostCategory>): List<DownloadedPostCategory> {
        synchronized(this) {
            // New records start one below the smallest stored position and step down from there,
            // so each sorts ahead of everything already stored.
            var currentFirstPosition = db.downloadPostDao().findMinPosition().toDouble() -1.0
            val appCat = downloadedPostCategoryRepository.findAppCategory()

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

            // The LIKE pattern is the music folder followed by %, so every path that starts with
            // that folder matches, subfolders included.
            val selection = MediaStore.Audio.Media.DATA + " LIKE ?"
            val selectionArgs = arrayOf(FilePathUtils.musicFolder + "%")
            val sortOrder = "LOWER(" + MediaStore.Audio.Media.DATE_MODIFIED + ") DESC"

            val cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            val posts = arrayListOf<Post>()
            val filterFiles = arrayListOf<String>()

            // Temporary ids stay negative, apart from parsed post ids, which are always above 0.
            // With a smallest stored id of 5, the counter becomes -1 and the first file gets -2
            // after the decrement below. With -3, it becomes -4 and the first file gets -5.
            var tmpId = (db.downloadPostDao().findMinId()-1)
            if (tmpId >=0) {
                tmpId = -1
            }
            val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val albumArtUri = ContentUris.withAppendedId(
                        Uri.parse("content://media/external/audio/albumart"),
                        cursor.getLong(
                            cursor.getColumnIndex(
                                MediaStore.Audio.Media.ALBUM_ID
                            )
                        )
                    )
                    val localPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                    tmpId--
                    var tmpFilename = localPath.substring(localPath.lastIndexOf("/")+1)
                    // "123 - 테스트.mp3" 형식의 파일명에서 포스트 ID를 얻는다.
                    var playerPostId : Long = if (tmpFilename.indexOf("-")>0) {
                        // Everything before the first hyphen, trimmed, must parse as a Long: "123
                        // - a.mp3" gives 123, "a-b.mp3" gives 0, and a hyphen at index 0 also
                        // gives 0.
                        tmpFilename.substring(0, tmpFilename.indexOf("-")).trim().toLongOrNull() ?: 0
                    } else {
                        0
                    }
                    // With a parsed ID the "ID - " prefix is removed, so "123 - a.mp3" becomes
                    // "a.mp3". Without one, the filename is kept and the temporary id becomes the
                    // post id.
                    val filename = if (playerPostId>0) {
                        tmpFilename.replace((playerPostId.toString()+" - "), "")
                    } else {
                        playerPostId = tmpId
                        tmpFilename
                    }

                    val pm = PostTypeMusic(
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)),
                        localPath,
                        filename,
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)),
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)),
                        "",
                        "",
                        cursor.getDouble(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)),
                        ""
                    )

                    val post = Post(
                        id = playerPostId,
                        image = albumArtUri.toString(),
                        user = User(),
                        caption = "",
                        postableType = PostType.MUSIC,
                        canDelete = false,
                        isLiked = false,
                        likesCount = 0,
                        listensOrViewsCount = 0,
                        commentsCount = 0,
                        isLocal = true,
                        postable = pm,
                        createdAt = Date()
                    )

                    posts.add(post)
                    // Every scanned filename is collected so that records for files missing from
                    // this scan can be deleted afterwards.
                    filterFiles.add(filename)
                    // Records are matched by filename, so a stored id and position replace the
                    // ones built above. A record whose category is not among the given ones lands
                    // in the first category.
                    val dbDownloadedPost = db.downloadPostDao().findByFilename(filename)
                    if (dbDownloadedPost != null) {
                        post.position = dbDownloadedPost.position
                        post.id = dbDownloadedPost.id
                        val foundPost = categories.firstOrNull() {
                            it.id == dbDownloadedPost.categoryId
                        }
                        if (foundPost != null) {
                            foundPost.posts.add(post)
                        } else {
                            categories.first().posts.add(post)
                        }
                    } else {
                        // For an untracked file, the record goes into the app category under the
                        // post's id: the parsed post ID when present, else the temporary one.
                        db.downloadPostDao().insertAll(
                            DownloadedPost(
                                id = playerPostId,
                                filename = filename,
                                categoryId = appCat.id,
                                position = currentFirstPosition
                            )
                        )
                        // changePosition moves the new record to index 0 of its category and
                        // renumbers that category; the post sorts by the returned value.
                        post.position = changePosition(filename, 0)
                        categories.first().posts.add(post)
                        currentFirstPosition -= 1.0
                    }
                } while (cursor.moveToNext())
            }
            } finally {
                cursor?.close()
            }

            // 더 이상 없는 파일의 기록을 삭제한다.
            db.downloadPostDao().findAllByFilenamesNotIn(filterFiles).forEach {
                db.downloadPostDao().deleteAll(it)
            }

            categories.forEach {
                it.posts.sortBy { it.position }
            }

            return categories
        }
    }

    /**
     * Removes the file, then the record with the post's id, then the MediaStore row for the
     * postable's id. A post whose postable is not music is left untouched.
     */
    fun deleteMusic(post: Post) {
        if (post.postable !is PostTypeMusic) {
            return
        }
        // Errors while deleting the file are swallowed, so the record and the MediaStore row are
        // still removed.
        try {
            val file = File((post.postable as PostTypeMusic).filename)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
        }
        val dp = db.downloadPostDao().findById(post.id)
        if (dp != null) {
            db.downloadPostDao().deleteAll(dp)
        }
        val contentUri =
            ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, (post.postable as PostTypeMusic).id)
        context.contentResolver.delete(contentUri, null, null)
    }

    /**
     * Each post in the category's list goes through deleteMusic before the category record itself
     * is deleted.
     */
    fun deleteCategory(category: DownloadedPostCategory) {
        category.posts.forEach {
            deleteMusic(it)
        }
        db.downloadPostCategoryDao().deleteAll(category)
    }

    /**
     * Moves the record for filename into the category named targetCategoryName, first creating a
     * record in the app category if the file has none. Nothing changes if no category has that
     * name.
     */
    fun changeCategory(targetCategoryName: String, filename: String) {
        var dbDownloadedPost = db.downloadPostDao().findByFilename(filename)
        if (dbDownloadedPost == null) {
            // The new id is negative: a smallest stored id of 4 or 0 gives -1, and -2 gives -3.
            var tmpId = (db.downloadPostDao().findMinId())
            if (tmpId > 0) {
                tmpId = -1
            } else {
                tmpId -= 1
            }
            db.downloadPostDao().insertAll(
                DownloadedPost(
                    id = tmpId,
                    filename = filename,
                    categoryId = downloadedPostCategoryRepository.findAppCategory().id,
                    position = db.downloadPostDao().findMinPosition().toDouble() -1.0
                )
            )
        }
        dbDownloadedPost = db.downloadPostDao().findByFilename(filename)
        val dbCategory = db.downloadPostCategoryDao().findByName(targetCategoryName)
        if (dbDownloadedPost != null && dbCategory != null) {
            dbDownloadedPost.categoryId = dbCategory.id
            // One below the target category's smallest position puts the record first: with
            // positions 0 to 3 it gets -1.
            dbDownloadedPost.position =
                db.downloadPostDao().findMinPositionInCategory(dbCategory.id).toDouble() -1.0
            changePosition(dbDownloadedPost.filename, 0)
            db.downloadPostDao().updateAll(dbDownloadedPost)
        }
    }

    /**
     * Moves the record for filename to index newPosition in its category, or among records with no
     * category when categoryId is null. It then renumbers that group from 0 and saves every record
     * in it. Returns the record's new position, or 0.0 when no record has that filename.
     */
    fun changePosition(filename: String, newPosition: Int): Double {
        val found = db.downloadPostDao().findByFilename(filename)
        if (found != null) {
            val posts = if (found.categoryId == null) {
                db.downloadPostDao().findAllByCategoryIsNull()
            } else {
                db.downloadPostDao().findAllByCategoryId(found.categoryId)
            }

            posts.first {
                it.id == found.id
            }
                .let {
                    // With positions 0,1,2,3, moving the last item to index 1 sets it to 0.9, so
                    // it sorts before the item at index 1. A move to a later index gets +0.1, so
                    // it sorts after the item at that index.
                    if (newPosition <= posts.sortedBy { p -> p.position }.indexOf(it)) {
                        it.position = newPosition.toDouble() - 0.1
                    } else {
                        it.position = newPosition.toDouble() + 0.1
                    }

                    // Renumbering turns the fractional positions back into 0, 1, 2…, so later
                    // index comparisons work on whole numbers.
                    var position = 0.0
                    val sortedPosts = posts.sortedBy { it.position }
                    sortedPosts.forEach {
                        it.position = position++
                    }

                    sortedPosts.forEach {
                        db.downloadPostDao().updateAll(it)
                    }

                    // This return leaves changePosition itself from inside the let lambda.
                    return it.position
                }
        }

        return 0.0
    }
}
