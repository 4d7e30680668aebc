/*
 * Downloads a music post's file in the background and records it as local media. An ACTION_START
 * intent supplies a DownloadableItem, and initDownload runs the Retrofit call on a worker thread.
 * downloadFile then streams the body to saveTo and broadcasts DownloadProgress locally, and
 * onDownloadComplete registers the file in MediaStore, stores a DownloadedPost row and sets the
 * status to IDLE. ACTION_CANCEL cancels the shared request, deletes the partial file and sets
 * CANCELED. Every status change after the initial value goes through changeDownloadStatus, which
 * also posts a PostDownloadStatusEvent on EventBus.
 */
package com.selrovex.core.service

import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.os.AsyncTask
import android.os.Binder
import android.os.IBinder
import android.provider.MediaStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selrovex.core.DownloadProgress
import com.selrovex.core.DownloadableItem
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.apiServices.RadioApi
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.database.entity.DownloadedPost
import com.selrovex.core.event.PostDownloadStatusEvent
import com.selrovex.core.event.PostDownloadedEvent
import com.selrovex.core.repository.DownloadedPostCategoryRepository
import com.selrovex.core.repository.LocalMediaRepository
import com.selrovex.core.type.DownloadStatus
import com.selrovex.core.type.PostType
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Call
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow
import kotlin.math.roundToInt

class DownloadService : Service(), KoinComponent {
    /**
     * Kept as a field so stopDownload, running on another thread, can cancel the call that the
     * worker thread is blocked on.
     */
    private  var request: Call<ResponseBody>?=null
    private val radioApi: RadioApi by inject()
    private var downloadNotificationManager: DownloadNotificationManager? = null
    private val db: AppDatabase by inject()
    private  val mediaRepository: LocalMediaRepository by inject()

    var downloadableItem: DownloadableItem? = null

    /**
     * Starts as DOWNLOADING before any download begins, so a bound reader sees DOWNLOADING until
     * the first status change.
     */
    var downloadStatus = DownloadStatus.DOWNLOADING

    private val downloadedPostCategoryRepository = DownloadedPostCategoryRepository()

    /**
     * Hands a bound client this service instance directly, so it can read downloadStatus and
     * downloadableItem or call stopDownload.
     */
    inner class DownloadServiceBinder : Binder() {
        fun getService(): DownloadService = this@DownloadService
    }

    override fun onCreate() {
        super.onCreate()
        downloadNotificationManager =
            DownloadNotificationManager(this)
    }

    /**
     * A null intent or an action other than start or cancel is ignored. START_STICKY asks the
     * system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            if (intent.action != null) {
                when (intent.action) {
                    ACTION_START -> {
                        downloadableItem = intent.getParcelableExtra(DOWNLOAD_DOWNLOADABLE_ITEM)
                        initDownload()
                    }
                    ACTION_CANCEL -> {
                        stopDownload()
                    }
                }
            }
        }
        return START_STICKY
    }

    /**
     * Cancelling the call makes the worker's blocking execute or read fail with an IOException,
     * which initDownload turns into the err broadcast. The partially written file at saveTo is
     * then deleted.
     */
    fun stopDownload() {
        request?.let{
            if(!it.isCanceled){
                it.cancel()
            }
        }

        downloadableItem?.let {
            val file = File(it.saveTo)
            if (file.exists()) {
                file.delete()
            }
        }

        downloadNotificationManager?.cancelNotification()
        stopSelf()
        changeDownloadStatus(DownloadStatus.CANCELED)
    }

    /**
     * Only MUSIC posts are downloaded; for any other type, or with no item, nothing happens and
     * the status is left unchanged.
     */
    private fun initDownload() {
        downloadableItem?.let {
            if (it.post.postableType == PostType.MUSIC) {
                AsyncTask.execute {
                    request = radioApi.downloadFile(
                    (downloadableItem!!.post.postable as PostTypeMusic).filename)

                        try{
                            changeDownloadStatus(DownloadStatus.DOWNLOADING)

                            // A null body is turned into an IOException so it takes the same err
                            // path as a network failure.
                            downloadFile(request!!.execute().body() ?: throw IOException("Empty response body"))
                        }
                        catch (e: IOException){
                            val intent = Intent("err")
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                        }
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun downloadFile(body: ResponseBody) {
        // Chunks are read into a 4096-byte buffer from an 8192-byte buffered stream and written
        // straight to saveTo.
        val BUFFER_SIZE = 4096
        val buffer = ByteArray(BUFFER_SIZE)
        val totalFileSize = body.contentLength()
        val inputStream: InputStream = body.byteStream()
        val input = BufferedInputStream(inputStream, 8192)
        val output = FileOutputStream(File(downloadableItem!!.saveTo))
        try {

        var data: Int
        var total: Long = 0
        var timeCount = 1
        val startTime = System.currentTimeMillis()
        data = input.read(buffer)
        downloadNotificationManager?.startNotification()
        while (data != -1) {
            total += data.toLong()
            val totalFileSizeInMB = totalFileSize.toDouble() / 1024.0.pow(2.0)
            val currentFileSizeInMB = total.toDouble() / 1024.0.pow(2.0)
            // contentLength is -1 when the size is unknown, so progress stays 0. Example: 500,000
            // of 2,000,000 bytes gives 500000*100/2000000 = 25.
            val progress = if (totalFileSize > 0) (total * 100 / totalFileSize).toInt() else 0
            val currentTime = System.currentTimeMillis() - startTime
            val downloadProgress = DownloadProgress().apply {
                // Sizes are in MiB and truncated, so a 2,000,000-byte file reports 1 (1.907).
                this.totalFileSize = totalFileSizeInMB.toInt()
            }
            // Progress is broadcast at most once per 100 ms
            if (currentTime > 100 * timeCount) {
                downloadNotificationManager?.update(progress)
                downloadProgress.currentDownloadSize = currentFileSizeInMB.roundToInt()
                downloadProgress.progress = progress
                sendNotification(downloadProgress)
                timeCount++
            }

            output.write(buffer, 0, data)
            data = input.read(buffer)
        }

        // Runs after the last chunk has been read, so the MediaStore and database rows point to a
        // file that has been fully written.
        onDownloadComplete()

        output.flush()
        } finally {
            output.close()
            input.close()
        }
    }

    private fun sendNotification(downloadProgress: DownloadProgress) {
        sendIntent(downloadProgress)
    }


    private fun sendIntent(downloadProgress: DownloadProgress) {
        val intent = Intent(DOWNLOADING_INTENT)
        intent.putExtra(DOWNLOAD_PROGRESS, downloadProgress)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun onDownloadComplete() {

        // The finished notification is shown one second later on a Timer thread, while the rest of
        // the completion work continues at once.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                DownloadProgress().apply {
                    progress = 100
                }
                downloadNotificationManager?.updateFinished()
            }

        }, 1000)

        addFileToContentProvider()

        if (downloadableItem!!.post.postable is PostTypeMusic) {
            val categoryId =
                if (downloadableItem!!.categoryId != 0L) downloadableItem!!.categoryId
                else downloadedPostCategoryRepository.findAppCategory().id

            db.downloadPostDao().insertAll(
                DownloadedPost(
                    downloadableItem!!.post.id,
                    (downloadableItem!!.post.postable as PostTypeMusic).originalFilename,
                    categoryId,
                    db.downloadPostDao().findMinPosition() - 1.toDouble()
                )
            )

            mediaRepository.changePosition((downloadableItem!!.post.postable as PostTypeMusic).originalFilename, 0)
        }

        changeDownloadStatus(DownloadStatus.IDLE)
    }

    /**
     * Marks the post local and repoints its filename to the saved path before announcing it on
     * EventBus. It then inserts a MediaStore audio row whose DATA is that path.
     */
    private fun addFileToContentProvider() {
        if (downloadableItem!!.post.postable !is PostTypeMusic) return

        val post = downloadableItem!!.post
        post.isLocal = true
        (post.postable as PostTypeMusic).filename = downloadableItem!!.saveTo

        EventBus.getDefault().post(PostDownloadedEvent(post))

        val values = ContentValues(1)
        // A random double is appended to the album name and also stored as ALBUM_ID.
        val id = Math.random()
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, (downloadableItem!!.post.postable as PostTypeMusic).originalFilename)
        values.put(MediaStore.Audio.Media.ARTIST, (downloadableItem!!.post.postable as PostTypeMusic).artist)
        values.put(MediaStore.Audio.Media.ALBUM, (downloadableItem!!.post.postable as PostTypeMusic).album + id)
        values.put(MediaStore.Audio.Media.TITLE, (downloadableItem!!.post.postable as PostTypeMusic).title)
        values.put(MediaStore.Audio.Media.DURATION, (downloadableItem!!.post.postable as PostTypeMusic).duration)
        values.put(MediaStore.Audio.Media.ALBUM_ID, id)
        values.put(MediaStore.Audio.Media.ALBUM_ID, id)
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
        values.put(MediaStore.Audio.Media.IS_MUSIC, true)
        values.put(MediaStore.Audio.Media.DATA, downloadableItem!!.saveTo)


        contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
    }

    override fun onBind(intent: Intent): IBinder? {
        return DownloadServiceBinder()
    }

    companion object {
        const val DOWNLOAD_DOWNLOADABLE_ITEM = "downloadableItem"
        const val ACTION_START = "start"
        const val ACTION_CANCEL = "cancel"
        const val DOWNLOADING_INTENT = "downloadingIntent"
        const val DOWNLOAD_PROGRESS = "downloadProgress"
    }

    /**
     * Subscribers such as DownloadServiceAccessor receive every status through this event.
     */
    private fun changeDownloadStatus(newStatus: DownloadStatus) {
        downloadStatus = newStatus
        EventBus.getDefault().post(PostDownloadStatusEvent(newStatus))
    }
}
