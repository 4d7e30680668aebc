/*
 * Wraps one DownloadStatus value, and equality and hashCode come from that value alone.
 */
package com.selrovex.core.event

import com.selrovex.core.type.DownloadStatus

data class PostDownloadStatusEvent(
    val downloadStatus: DownloadStatus,
)
