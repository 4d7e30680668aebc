/*
 * Shows one download-progress notification under a fixed id and keeps it current.
 * startNotification must run first: it creates the channel on Android O and later and stores the
 * builder. update and updateFinished reuse that builder and post again under the same id, and they
 * do nothing while it is null. cancelNotification removes the notification, and the constructor
 * clears any one already posted.
 */
package com.selrovex.core.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.selrovex.core.R

class DownloadNotificationManager(val context: Context) {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var builder: NotificationCompat.Builder? = null

    /**
     * Removes any notification already posted under this id before this instance posts its own.
     */
    init {
        notificationManager.cancel(NOTIFICATION_ID_DOWNLOADER)
    }

    /**
     * Posts the notification at 0 of 100 with a Cancel action; calling it again replaces the
     * stored builder and posts again under the same id.
     */
    fun startNotification() {
        val contentPendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID_DOWNLOADER,
            Intent(),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The Cancel action starts DownloadService with the action "cancel"; request code 0 with
        // flags 0 reuses any matching PendingIntent as it is.
        val cancelIntent = PendingIntent.getService(
            context, 0, Intent(context, DownloadService::class.java)
                .setAction("cancel"), 0
        )
        // The channel id comes from the package name, so package a.b gives a.b.Downloader, and it
        // also serves as the channel's name and description.
        val chid = context.packageName + ".Downloader"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(chid, chid, notificationImportance)
            channel.description = chid
            // Configure the notification channel.
            // Sound alerts
            channel.setSound(null, null)
            // Vibrate configuration
            channel.enableVibration(false)
            channel.setShowBadge(false)
            channel.enableLights(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
        builder = NotificationCompat.Builder(context, chid)
        builder!!.setShowWhen(false)
        builder!!.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // No defaults, a zero vibration pattern, no sound and setOnlyAlertOnce keep each progress
        // post silent.
        builder!!.setDefaults(0)
        builder!!.setCategory(NotificationCompat.CATEGORY_TRANSPORT)
        builder!!.setVibrate(longArrayOf(0)).setSound(null)
        builder!!.setOngoing(true)
        builder!!.setTicker("" + "Start downloading from the server")
        builder!!.setAutoCancel(false)
        builder!!.setSmallIcon(android.R.drawable.stat_sys_download)
        builder!!.setContentTitle("" + "Downloading")
        builder!!.setContentText("" + "0%")
        builder!!.setProgress(100, 0, false)
        builder!!.addAction(R.drawable.ic_mtrl_chip_close_circle, "" + "Cancel", cancelIntent)
        builder!!.setOnlyAlertOnce(true)
        builder!!.priority = NotificationCompat.PRIORITY_DEFAULT
        notificationManager.notify(NOTIFICATION_ID_DOWNLOADER, builder!!.build())
    }

    /**
     * Expects progress on the 0 to 100 scale set at start, so 42 shows "42 %" and a bar at 42/100.
     */
    fun update(progress: Int) {
        if (builder != null) {
            val contentText = "$progress %"
            builder!!.setContentText(contentText)
            builder!!.setProgress(100, progress, false)
            notificationManager.notify(NOTIFICATION_ID_DOWNLOADER, builder!!.build())
        }
    }

    fun updateFinished() {
        if (builder != null) {
            builder!!.setContentTitle("" + "Downloaded")
            builder!!.setSmallIcon(android.R.drawable.stat_sys_download_done)
            // Once finished, the notification can be swiped away and is removed when tapped.
            builder!!.setOngoing(false)
            builder!!.setAutoCancel(true)
            builder!!.setContentText("" + "Done")
            builder!!.clearActions()
            // A maximum of 0 hides the progress bar.
            builder!!.setProgress(0, 0, false)
            notificationManager.notify(NOTIFICATION_ID_DOWNLOADER, builder!!.build())
        }
    }

    /**
     * Keeps the builder, so a later update or updateFinished posts the notification again.
     */
    fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID_DOWNLOADER)
    }

    companion object {
        /**
         * Every post and cancel uses this id, so each call replaces the one notification instead
         * of adding another.
         */
        const val NOTIFICATION_ID_DOWNLOADER = 2441
    }
}
