/*
 * Builds and posts the playback notification for MediaPlayerService and moves the service in and
 * out of the foreground as playback changes. startNotification gets a notification from
 * createNotification, which reads the post, the service's current playback state and the channel
 * art. While playing, the service is promoted to the foreground; otherwise it leaves the
 * foreground and the notification is re-posted normally. Each action button sends an Intent with
 * its own action string back to the service. The same fixed id is used everywhere, so each post
 * replaces the previous one, and a cancel or stopNotification removes it.
 */
package com.selrovex.app.media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import com.selrovex.app.R
import com.selrovex.app.api.Post
import com.selrovex.app.api.PostTypeMusic
import com.selrovex.app.api.PostTypeVideo
import com.selrovex.app.type.PostType
import com.selrovex.app.view.MainActivity
import java.util.Locale

class MediaNotificationManager(private val playerService: MediaPlayerService) {

    private val notificationManager: NotificationManager

    init {
        notificationManager = playerService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Remove a player notification left over from an earlier run of the Service.
        notificationManager.cancel(NOTIFICATION_ID_PLAYER)
    }

    companion object {
        /**
         * Shared by startForeground, notify and cancel, so only one player notification exists at
         * a time.
         */
        const val NOTIFICATION_ID_PLAYER = 441
    }

    fun startNotification(post: Post, session: MediaSessionCompat, channelArt: Bitmap) {
        val notification = createNotification(post, session, channelArt) ?: return

        if (playerService.getPlaybackState() == PlaybackStateCompat.STATE_PLAYING) {
            playerService.startForeground(NOTIFICATION_ID_PLAYER, notification)
        } else {
            // Passing false keeps the notification on screen while the service leaves the
            // foreground, and notify then refreshes it with the paused controls.
            playerService.stopForeground(false)
            notificationManager.notify(NOTIFICATION_ID_PLAYER, notification)
        }
    }


    fun stopNotification() {
        notificationManager.cancel(NOTIFICATION_ID_PLAYER)
        // Passing true also removes the foreground notification, in case cancel alone did not
        // clear it.
        playerService.stopForeground(true)
    }

    private fun createNotification(post: Post?, session: MediaSessionCompat, channelArt: Bitmap): Notification? {
        if (post == null) {
            return null
        }


        val currentPlayState = playerService.getPlaybackState()
        val isPlaying = currentPlayState == PlaybackStateCompat.STATE_PLAYING
        // Connecting counts as buffering, so both states show the wait icon and keep the
        // notification ongoing.
        val isBuffering = currentPlayState == PlaybackStateCompat.STATE_CONNECTING || currentPlayState == PlaybackStateCompat.STATE_BUFFERING


        val packageNames = playerService.packageName
        val contentPendingIntent: PendingIntent
        val homeIntent = Intent(playerService.applicationContext, MainActivity::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The millisecond clock cut to an Int gives each build a new request code, so each content
        // PendingIntent is kept apart from earlier ones.
        val uniqueInt = System.currentTimeMillis().toInt()
        contentPendingIntent = PendingIntent.getActivity(playerService, uniqueInt, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val intent = Intent(playerService, MediaPlayerService::class.java).setAction("com.selrovex.app.prev")
        // These service PendingIntents all use request code 0 but differ by action, and Intent
        // matching compares actions, so each one resolves separately.
        val prevPendingIntent = PendingIntent.getService(playerService, 0, intent, 0)

        val intent2 = Intent(playerService, MediaPlayerService::class.java).setAction("com.selrovex.app.next")
        val nextPendingIntent = PendingIntent.getService(playerService, 0, intent2, 0)

        val intent3 = Intent(playerService, MediaPlayerService::class.java).setAction("com.selrovex.app.play")
        val playOrPausePendingIntent = PendingIntent.getService(playerService, 0, intent3, 0)

        val intent4 = Intent(playerService, MediaPlayerService::class.java).setAction("com.selrovex.app.stopService")
        val stopPendingIntent = PendingIntent.getService(playerService, 0, intent4, 0)

        val intent5 = Intent(playerService, MediaPlayerService::class.java).setAction("com.selrovex.app.nothing")
        val nothingPendingIntent = PendingIntent.getService(playerService, 0, intent5, 0)

        // The package name serves as channel id and name; sound, vibration and lights are off so
        // frequent state updates stay silent.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val notificationChannel = NotificationChannel(
                    packageNames, packageNames, NotificationManager
                    .IMPORTANCE_DEFAULT
            )
            notificationChannel.description = packageNames
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            notificationChannel.setShowBadge(false)
            notificationChannel.enableLights(false)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Uses the music title, or the video title if the postable is a video; any other type or a
        // null title gives an empty string.
        var title = if (post.getPostable() is PostTypeMusic) (post.getPostable() as PostTypeMusic).title ?: "" else ""

        if (post.getPostable() is PostTypeVideo) title = (post.getPostable() as PostTypeVideo).title ?: ""

        // Media style is skipped on Huawei devices running Lollipop
        val isUnique = (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) && Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei")

        val builder = NotificationCompat.Builder(playerService, packageNames)
        // Radio posts get no previous or next buttons, so the actions are either previous,
        // play/pause, next, close or just play/pause, close.
        if (post.getPostableType() !== PostType.RADIO)
            builder.addAction(R.drawable.exo_icon_previous, "Previous", prevPendingIntent) // #0
        // While buffering, the play/pause slot holds a wait icon whose intent sends the nothing
        // action instead of toggling playback.
        if (isBuffering) {
            builder.addAction(R.drawable.ic_wait, "Buffering",
                    nothingPendingIntent)
        } else {
            if (isPlaying)
                builder.addAction(R.drawable.exo_icon_pause, "Play - Pause", playOrPausePendingIntent) // #1
            else
                builder.addAction(R.drawable.exo_icon_play, "Play - Pause", playOrPausePendingIntent) // #1
        }
        if (post.getPostableType() !== PostType.RADIO)
            builder.addAction(R.drawable.exo_icon_next, "Next", nextPendingIntent) // #2
        builder.addAction(R.drawable.exo_icon_stop, "Close", stopPendingIntent) // #3
        builder
                .setSmallIcon(R.drawable.ic_stat_playing)
                .setContentIntent(contentPendingIntent) // Intent with action for activity
                .setContentTitle(title)
                .setDeleteIntent(stopPendingIntent)
                .setChannelId(packageNames)
                .setShowWhen(false)
                .setLargeIcon(channelArt)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(0)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setVibrate(longArrayOf(0L))
                .setSound(null)
                .setOngoing(isPlaying || isBuffering)
        if (!isUnique)
            // Compact indices follow the order the actions were added: for a song, 0, 1, 2 are
            // previous, play/pause and next; for radio, 0 and 1 are play/pause and close.
            builder.setStyle(if (post.getPostableType() !== PostType.RADIO)
                androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2)
                        .setMediaSession(playerService.getMediaSessionToken())
            else
                androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1)
                        .setMediaSession(playerService.getMediaSessionToken()))
        return builder.build()
    }

}
