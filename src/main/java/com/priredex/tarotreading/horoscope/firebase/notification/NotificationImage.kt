package com.priredex.tarotreading.horoscope.firebase.notification

import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Downloads the message's image and shows the notification with it as large icon and big
 * picture; when the image cannot be had, the notification shows without it.
 */
internal suspend fun loadNotificationImage(
    imageUrl: String,
    builder: NotificationCompat.Builder,
    service: NotificationService,
    notificationId: Int
) {
    val image = withContext(Dispatchers.IO) {
        runCatching { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
    }
    if (image != null) {
        builder.setLargeIcon(image)
        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
    }
    service.showNotification(builder, notificationId)
}
