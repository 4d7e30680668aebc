/*
 * Carries a DownloadStatus as a single event value.
 */
package com.selrovex.app.other

import com.selrovex.app.type.DownloadStatus

data class PostDownloadStatusEvent(
    val downloadStatus: DownloadStatus,
)
