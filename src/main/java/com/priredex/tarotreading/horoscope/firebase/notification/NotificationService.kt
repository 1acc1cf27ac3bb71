/*
 * Turns each incoming push message into a system notification and hands refreshed push tokens to
 * Adjust. onMessageReceived registers channel "50", chooses the tap action from the app's
 * foreground state, and builds the notification. If the message has an image URL, the builder and
 * id go to loadNotificationImage on an IO coroutine; otherwise showNotification posts it at once.
 * That coroutine is kept in job so onDestroy can cancel it.
 */
package com.priredex.tarotreading.horoscope.firebase.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

class NotificationService : FirebaseMessagingService() {
    /**
     * Holds the most recently launched image-loading coroutine, read only by onDestroy.
     */
    private var job: Job? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Used both as the notification id and as the PendingIntent request code, so each message
        // gets its own notification slot and its own PendingIntent rather than updating the extras
        // of an earlier one.
        val notificationId = Random.nextInt()
        val newIntent = Intent(this, DashboardActivity::class.java)
        // Finishes activities above an existing DashboardActivity in the task instead of stacking
        // them under a new copy.
        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Null when the message has no notification payload or no image URL; null or empty selects
        // the plain path below.
        var imageUri: String? = remoteMessage.notification?.imageUrl?.toString()?.let { Uri.parse(it).toString() }
        val channelName: CharSequence = getString(R.string.channel_name_generic)
        val channelDescription = getString(R.string.channel_description_generic)
        // Channels exist only on Android 8.0 (API 26) and later; calling create again with the
        // same id only updates name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one given to NotificationCompat.Builder below, or the
            // notification is not shown on API 26+.
            val channel = NotificationChannel("50", channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = channelDescription
            }
            val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val toastIntent = Intent(this, NotificationBroadcast::class.java)
        // The broadcast carries the same id the notification is posted under.
        toastIntent.putExtra("notification-id", notificationId)
        //check for the lifecycle of the application.
        //if the application is at least started, tapping the notification
        //sends a broadcast to NotificationBroadcast.
        //else it launches the dashboard.
        val pendingIntent = if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // The state is read when the message arrives, not when it is tapped, so a notification
            // posted while the app was started still sends the broadcast after the app goes to the
            // background.
            PendingIntent.getBroadcast(
                    this,
                    notificationId,
                    toastIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                    this,
                    notificationId,
                    newIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Only configured here; it is posted either by showNotification or through the image path.
        val notificationBuilder = NotificationCompat.Builder(this, "50").apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(remoteMessage.notification?.title)
            setContentText(remoteMessage.notification?.body)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setContentIntent(pendingIntent)
            // Removes the notification from the shade once it is tapped.
            setAutoCancel(true)
        }
        //check if image availability in the notification.
        //if image available load the image
        //else showing notification.
        if (imageUri != null && imageUri.isNotEmpty()) {
            val iconNotificationId = notificationId
            //consume the image loading in the io thread.
            job = GlobalScope.launch(Dispatchers.IO) {
                loadNotificationImage(imageUri, notificationBuilder, this@NotificationService, iconNotificationId)
            }
        } else {
            // No image: posted right away on the thread that delivered the message.
            showNotification(notificationBuilder, notificationId)
        }
    }

    override fun onNewToken(token: String) {
        // Each new registration token is passed to Adjust with this service as context.
        Adjust.setPushToken(token, this)
    }

    fun showNotification(notificationBuilder: NotificationCompat.Builder, notificationId: Int) {
        //show the notification to the user.
        val notificationManager = NotificationManagerCompat.from(this)
        val notification: Notification = notificationBuilder.build()
        // A null tag with this id means a later notify using the same id replaces this
        // notification.
        notificationManager.notify(null, notificationId, notification)
    }

    override fun onDestroy() {
        // Stops a still-running image load once the service is torn down.
        job?.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
