/*
 * Receives Firebase Cloud Messaging pushes and turns each qualifying data push into an in-app
 * event plus a tappable system notification. onMessageReceived filters the payload, maps its
 * "type" to a NotificationType, posts a PushNotificationReceivedEvent on the default EventBus,
 * then calls sendNotification. sendNotification builds the MainActivity intent through the
 * injected IntentManager, wraps it in a PendingIntent, makes sure the push channel exists and
 * posts the notification. The only state held is the lazily injected IntentManager.
 */
package com.selrovex.core.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selrovex.core.R
import com.selrovex.core.event.PushNotificationReceivedEvent
import com.selrovex.core.intentManagment.IntentManager
import com.selrovex.core.type.NotificationType
import com.selrovex.core.util.SharedPrefHelper
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

/**
 * Forwards data pushes as EventBus events and shows them as notifications that open MainActivity.
 * A push is forwarded only if it has a known "type" and a
 * user token is stored.
 */
class FirebaseNotificationOpenedHandlerService : FirebaseMessagingService() {


    /**
     * Resolved from Koin lazily, on the first access inside a handler, not when the service is
     * created.
     */
    private val navigationManager by inject<IntentManager>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // Pushes with an empty data map or no "type" key are ignored here, even if they carry a
        // notification body.
        if (data.isNotEmpty() && data["type"] != null) {
            // A blank token, whether empty or only whitespace, drops the push silently, with no
            // event and no notification.
            if (SharedPrefHelper.getToken().isBlank()){
                return
            }
            // Matches by exact, case-sensitive constant name: "LIKE" gives LIKE, while "like" or
            // an unknown value gives null, and then nothing below runs.
            val type = NotificationType.values().find { it -> it.name == data["type"] }
            // A missing "data" key is sent as an empty string. The event is posted before the
            // notification is built.
            type?.let { EventBus.getDefault().post(PushNotificationReceivedEvent(type,data["data"] ?: "")) }
            // The body comes from the push's notification part, so a data-only push gives a
            // notification with no text.
            type?.let { sendNotification(remoteMessage.notification?.body, data) }
        }
    }

    /**
     * Shows the notification body and opens the main screen when logged in, otherwise the login screen.
     */
    private fun handleRemoteNotification(remoteMessage: RemoteMessage) {
        val notificationText: String? = remoteMessage.notification!!.body

        sendNotification(notificationText, remoteMessage.data)

        if (remoteMessage.data.isNotEmpty() && SharedPrefHelper.getToken() != "") {
            val intent = navigationManager.getMainActivityIntent(this)
            val data = remoteMessage.data
            intent.putExtra("type", remoteMessage.data["type"])
            intent.putExtra("username", data["username"])
            if(data["data"]!!.startsWith("http")) {
                intent.putExtra("url", data["data"])
            }else {
                intent.putExtra("id", data["data"]!!.toInt())
            }
            try {
                startActivity(intent)
            } catch (e: Exception) {
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

        } else if (SharedPrefHelper.getToken() != "") {
            val intent = navigationManager.getMainActivityIntent(this)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        } else {
            val intent = navigationManager.getLoginActivityIntent(this)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    /**
     * Any missing "type" or "data" key puts a null extra on the intent.
     */
    private fun sendNotification(messageBody: String?, data: Map<String, String>) {
        // MainActivity.handleNotificationClick reads this action and the "type" and "data" extras.
        val intent = navigationManager.getMainActivityIntent(this).setAction("Vusic.Notification")
            .putExtra("type", data["type"]).putExtra("data", data["data"])
        // CLEAR_TOP with SINGLE_TOP lets an existing MainActivity at the top receive the intent
        // instead of a new copy being stacked.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        intent.putExtra("fcm_notification", "Y")
        // Keeps only the low 8 bits of the clock, so codes run 0 to 255; for example, a time
        // ending in hex 0x1234 gives 0x34, which is 52. Two pushes that land on the same code
        // share one PendingIntent, and FLAG_UPDATE_CURRENT gives it the newer extras.
        val requestID = (System.currentTimeMillis() and 0xff).toInt()
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "$packageName.Push"
        // Channels exist only from API 26. Creating one that already exists on every push is
        // allowed and keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        val notificationBuilder = NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_bnv_notifications)
            .setContentText(messageBody).setSound(soundUri).setContentIntent(pendingIntent).setAutoCancel(true)

        // The fixed ID 0 makes each new push replace the notification still showing instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
