/*
 * Enumerates four download states: DOWNLOADING, IN_ERROR, CANCELED and IDLE.
 */
package com.selrovex.core.type

enum class DownloadStatus {
    DOWNLOADING,
    IN_ERROR,
    CANCELED,
    IDLE
}
