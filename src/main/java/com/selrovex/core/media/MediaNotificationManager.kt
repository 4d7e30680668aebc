/*
 * Builds and shows the single media-player notification for MediaPlayerService, always under the
 * fixed id NOTIFICATION_ID_PLAYER, so each new one replaces the last. startNotification builds it
 * through createNotification and then either makes the service foreground with it or posts it as
 * an ordinary notification, depending on the service's playback state. stopNotification removes it
 * and leaves the foreground state. Its buttons are PendingIntents that send action-tagged intents
 * back to MediaPlayerService. The IntentManager comes from the Koin root scope and is fetched only
 * when a notification is first built.
 */
package com.selrovex.core.media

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

import com.google.android.exoplayer2.ui.R
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.intentManagment.IntentManager
import com.selrovex.core.type.PostType

import java.util.Locale

import org.koin.core.KoinComponent

class MediaNotificationManager constructor(private val playerService: MediaPlayerService) :
        KoinComponent {
    /**
     * Set in init, which runs after the property initializers above it.
     */
    private val notificationManager: NotificationManager

    private val rootScope = getKoin().rootScope

    private val navigationManager : IntentManager by lazy {
        rootScope.get<IntentManager>()
    }

    /**
     * While playing, the service runs in the foreground with this notification. Otherwise
     * stopForeground(false) leaves foreground but keeps the notification, and notify re-posts it
     * under the same id with the updated buttons.
     */
    fun startNotification(
            post: Post,
            session: MediaSessionCompat,
            channelArt: Bitmap
    ) {
        val notification = createNotification(post, session, channelArt)
        if (notification != null) {
            if (playerService.playbackState == PlaybackStateCompat.STATE_PLAYING)
                playerService.startForeground(NOTIFICATION_ID_PLAYER, notification)
            else {
                playerService.stopForeground(false)
                notificationManager.notify(NOTIFICATION_ID_PLAYER, notification)
            }
        }
    }

    /**
     * Cancels by id and then also removes whatever notification the foreground state still holds.
     */
    fun stopNotification() {
        notificationManager.cancel(NOTIFICATION_ID_PLAYER)
        playerService.stopForeground(true)
    }

    /**
     * Returns null only for a null post, and startNotification then does nothing.
     */
    private fun createNotification(
            post: Post?,
            mediaSession: MediaSessionCompat,
            currentBitmap: Bitmap
    ): Notification? {
        if (post == null)
            return null

        val playbackState = playerService.playbackState
        val isPlaying = playbackState == PlaybackStateCompat.STATE_PLAYING
        // Both CONNECTING and BUFFERING count as buffering. This swaps the play/pause button for a
        // buffering button whose intent carries the "nothing" action.
        val isBuffering = playbackState == PlaybackStateCompat.STATE_CONNECTING || playbackState == PlaybackStateCompat.STATE_BUFFERING

        // The package name is used as the channel id, name and description.
        val channelId = playerService.packageName

        val intent = navigationManager.getMainActivityIntent(playerService.applicationContext).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // The request code comes from the current time, so each build usually gets a distinct
        // PendingIntent rather than matching and updating an earlier one.
        val contentIntent = PendingIntent.getActivity(
                playerService, System.currentTimeMillis().toInt(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The service PendingIntents all use request code 0. Their differing intent actions keep
        // them from matching one another.
        val prevIntent = PendingIntent.getService(
                playerService, 0,
                Intent(playerService, MediaPlayerService::class.java)
                        .setAction("com.selrovex.app.prev"), PendingIntent.FLAG_IMMUTABLE
        )

        val nextIntent = PendingIntent.getService(
                playerService, 0,
                Intent(playerService, MediaPlayerService::class.java)
                        .setAction("com.selrovex.app.next"), PendingIntent.FLAG_IMMUTABLE
        )

        val playIntent = PendingIntent.getService(
                playerService, 0,
                Intent(playerService, MediaPlayerService::class.java)
                        .setAction("com.selrovex.app.play"), PendingIntent.FLAG_IMMUTABLE
        )

        val stopServiceIntent = PendingIntent.getService(
                playerService, 0,
                Intent(playerService, MediaPlayerService::class.java)
                        .setAction("com.selrovex.app.stopService"), PendingIntent.FLAG_IMMUTABLE
        )

        val nothingIntent = PendingIntent.getService(
                playerService, 0,
                Intent(playerService, MediaPlayerService::class.java)
                        .setAction("com.selrovex.app.nothing"), PendingIntent.FLAG_IMMUTABLE
        )

        // Notification channels exist only from Android O. The channel is requested on every
        // build, silent and without vibration, lights or badge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = channelId
                setSound(null, null)
                enableVibration(false)
                setShowBadge(false)
                enableLights(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
        }

        val bufferIcon = com.selrovex.core.R.drawable.ic_wait
        val previousIcon = R.drawable.exo_icon_previous
        val nextIcon = R.drawable.exo_icon_next
        val pauseIcon = R.drawable.exo_icon_pause
        val closeIcon = R.drawable.exo_icon_stop
        val playIcon = R.drawable.exo_icon_play

        // Stays empty for postables that are neither music nor video.
        var title = ""

        if (post.postable is PostTypeMusic)
            title = (post.postable as PostTypeMusic).title ?: ""
        if (post.postable is PostTypeVideo)
            title = (post.postable as PostTypeVideo).title ?: ""

        // Media style is skipped on Huawei devices running Lollipop
        val huawei = (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) &&
                Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei")

        // The order of addAction calls sets the action indexes used by
        // setShowActionsInCompactView. For a non-radio post: Previous 0, Play/Buffering 1, Next 2,
        // Close 3. For radio: Play/Buffering 0, Close 1.
        val builder = NotificationCompat.Builder(playerService, channelId).apply {
            if (post.postableType != PostType.RADIO)
                addAction(previousIcon, "Previous", prevIntent)

            if (isBuffering)
                addAction(bufferIcon, "Buffering", nothingIntent)
            else
                addAction(if (isPlaying) pauseIcon else playIcon, "Play - Pause", playIntent)

            if (post.postableType != PostType.RADIO)
                addAction(nextIcon, "Next", nextIntent)

            addAction(closeIcon, "Close", stopServiceIntent)

            setSmallIcon(com.selrovex.core.R.drawable.ic_music_icon)
                    .setContentIntent(contentIntent)
                    .setContentTitle(title)
                    .setDeleteIntent(stopServiceIntent)
                    .setAutoCancel(false)
                    .setChannelId(channelId)
                    .setShowWhen(false)
                    .setLargeIcon(currentBitmap)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setDefaults(0)
                    .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                    .setVibrate(longArrayOf(0L))
                    .setSound(null)
                    .setOngoing(isPlaying || isBuffering)

            // When the huawei flag is set, the notification is built with no MediaStyle, so it has
            // no compact actions and no media session token.
            if (!huawei) {
                setStyle(
                        if (post.postableType != PostType.RADIO) androidx.media.app.NotificationCompat.MediaStyle()
                                .setShowActionsInCompactView(0, 1, 2)
                                .setMediaSession(playerService.mediaSessionToken)
                        else
                            androidx.media.app.NotificationCompat.MediaStyle()
                                    .setShowActionsInCompactView(0, 1)
                                    .setMediaSession(playerService.mediaSessionToken)
                )
            }
        }

        return builder.build()
    }

    /**
     * Cancels any notification already showing under this id.
     */
    init {
        notificationManager =
                playerService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID_PLAYER)
    }

    companion object {
        /**
         * Shared by startForeground, notify and cancel, so they all act on the same notification.
         */
        const val NOTIFICATION_ID_PLAYER = 441
    }
}
