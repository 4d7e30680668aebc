/*
 * Wraps a file stream as an OkHttp request body that uploads from the stream's starting channel
 * position and reports percent progress through a broadcast channel. The start offset is fixed at
 * construction, and each writeTo call rewinds to it, so repeated writes send the same bytes.
 * Progress is published only on write calls after the first ignoreFirstNumberOfWriteToCalls calls.
 */
package com.selrovex.core.api

import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(private val fileInputStream: FileInputStream, private val type: MediaType, private val ignoreFirstNumberOfWriteToCalls: Int = 0) : RequestBody() {
    private var numWriteToCalls = 0
    /**
     * Fixed here so that contentLength and every rewind use the same offset.
     */
    private val startPosition = fileInputStream.channel.position()

    override fun contentType(): MediaType {
        return type
    }

    override fun contentLength(): Long {
        // Counts the remaining bytes; for example, size 10000 from position 2000 gives 8000.
        return fileInputStream.channel.size() - startPosition
    }

    override fun writeTo(sink: BufferedSink) {
        numWriteToCalls++
        fileInputStream.channel.position(startPosition)

        val fileLength = fileInputStream.available()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L

        fileInputStream.let {
            var lastProgressPercentUpdate = 0.0f
            var read: Int = it.read(buffer)

            while (read != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                read = it.read(buffer)

                // publish progress asynchronously on the IO dispatcher
                if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {
                    val progress = uploaded.toFloat() / fileLength * 100f
                    // Publishes after a gain of more than one point, or at exactly 100; for
                    // example, 25.0 after 2048 of 8192 bytes.
                    if (progress - lastProgressPercentUpdate > 1 || progress == 100f) {
                        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
                            progressChannel.send(progress)
                        }

                        lastProgressPercentUpdate = progress
                    }
                }
            }
        }
    }

    val progressChannel = BroadcastChannel<Float>(1)

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

}
