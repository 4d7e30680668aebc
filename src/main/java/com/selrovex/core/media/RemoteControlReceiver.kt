/*
 * Turns media-button broadcasts into commands for MediaPlayerService. onReceive reads the KeyEvent
 * from the intent and keeps only key-down events. It forwards play, pause, skip-forward and
 * skip-backward as action strings through MediaPlayerService.sendIntent. Other keys, key-up events
 * and other intent actions are dropped.
 */
package com.selrovex.core.media

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.media.session.MediaButtonReceiver

class RemoteControlReceiver : MediaButtonReceiver() {
    /**
     * The base class's onReceive is never called, so only the four mappings below take effect.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
            val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            when (event?.takeIf { it.action == KeyEvent.ACTION_DOWN }?.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    MediaPlayerService.sendIntent(context, "com.selrovex.app.play", -1)
                }
                KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                    MediaPlayerService.sendIntent(context, "com.selrovex.app.pause", -1)
                }
                KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD -> {
                    MediaPlayerService.sendIntent(context, "com.selrovex.app.seekForward", -1)
                }
                KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD -> {
                    MediaPlayerService.sendIntent(context, "com.selrovex.app.seekBackward", -1)
                }
            }
        }
    }
}
