package com.selrovex.core

/**
 * A Simple container that holds a media player progress.
 */
data class MediaPlayerProgress(var progress: Long, var bufferedProgress: Long, var duration: Long)
