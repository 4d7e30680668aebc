package com.selrovex.core.media

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object PendingIntentHelper {
    /**
     * Media button presses delivered through the media session go to RemoteControlReceiver, which
     * forwards them to MediaPlayerService.
     */
    fun getMediaButtonReceiverIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
            .setClass(context, RemoteControlReceiver::class.java)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
