package com.priredex.tarotreading.horoscope.firebase.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * Receives the tap on a push notification while the app is already in the foreground: the app is
 * on screen, so the tapped notification ("notification-id") is only cleared.
 */
class NotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationId = intent.getIntExtra("notification-id", 0)
        NotificationManagerCompat.from(context).cancel(notificationId)
    }
}
