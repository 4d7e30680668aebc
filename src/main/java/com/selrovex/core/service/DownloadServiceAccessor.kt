/*
 * Exposes a DownloadService's download state to UI code. Every PostDownloadStatusEvent is mirrored
 * into the downloadStatus LiveData, which starts at IDLE.
 */
package com.selrovex.core.service

import androidx.lifecycle.MutableLiveData
import com.selrovex.core.api.Post
import com.selrovex.core.event.PostDownloadStatusEvent
import com.selrovex.core.type.DownloadStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadServiceAccessor {
    var service: DownloadService? = null

    /**
     * With no service set, this reads DOWNLOADING and downloadingItemId reads 0L.
     */
    private val dlStatus: DownloadStatus
        get() = service?.downloadStatus ?: DownloadStatus.DOWNLOADING

    val downloadingItemId: Long
        get() = service?.downloadableItem?.post?.id ?: 0L

    val downloadStatus = MutableLiveData<DownloadStatus>()

    init {
        downloadStatus.postValue(DownloadStatus.IDLE)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDownloadStatusEvent(event: PostDownloadStatusEvent) {
        downloadStatus.postValue(event.downloadStatus)
    }

    /**
     * True only while the service reports DOWNLOADING and its current item has this post's id.
     */
    fun isDownloading(post: Post): Boolean {
        return dlStatus == DownloadStatus.DOWNLOADING && downloadingItemId == post.id
    }
}
