/*
 * Assembles a CreateSessionRequest with a fresh random session id, the package name as module and
 * app name, device details, the default time zone's display name, and version data from
 * PackageManager. The device id is the advertising id when collection is allowed and the lookup
 * succeeds, otherwise a UUID persisted in prefs so it stays the same across sessions.
 */
package analytics

import android.content.Context
import android.os.Build
import androidx.ads.identifier.AdvertisingIdClient
import androidx.work.await
import app.telemetry.AppInfo
import app.telemetry.CreateSessionRequest
import app.telemetry.DeviceLog
import app.telemetry.GeoLog
import settings.AnalyticsPrefs
import java.util.TimeZone
import java.util.UUID

suspend fun Context.getCreateSessionRequest(
    canCollectAdvId: Boolean,
    analyticsPrefs: AnalyticsPrefs,
): CreateSessionRequest {
    val packageName = packageName

    val deviceLog = newDeviceLog(canCollectAdvId, analyticsPrefs)
    // Country is always sent as an empty string.
    val geoLog =
        GeoLog(
            timeZone = TimeZone.getDefault().displayName,
            country = ""
        )
    val info = packageManager.getPackageInfo(packageName, 1)
    val version = info.versionCode
    val versionName = info.versionName

    return CreateSessionRequest(
        sessionId = UUID.randomUUID().toString(),
        module = this.packageName,
        deviceLog = deviceLog,
        geoLog = geoLog,
        appInfo =
            AppInfo(
                version = version,
                versionName = versionName,
                appName = this.packageName,
            ),
    )
}

private suspend fun Context.newDeviceLog(
    canCollectAdvId: Boolean,
    analyticsPrefs: AnalyticsPrefs,
): DeviceLog {
    // Falls back to a locally stored id when the advertising id can't be read
    val adId =
        if (canCollectAdvId) {
            // Any exception from the lookup or await is caught and turned into the stored-id
            // fallback.
            runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                    .await()
                    .id
            }.fold(
                onSuccess = { id -> id },
                onFailure = {
                    getOrCreateDeviceId(analyticsPrefs)
                },
            )
        } else {
            getOrCreateDeviceId(analyticsPrefs)
        }

    // Joins manufacturer and model with a hyphen, such as maker "Acme" and model "X1" giving
    // "Acme-X1".
    val model = "${Build.MANUFACTURER}-${Build.MODEL}"
    val os = Build.VERSION.RELEASE
    // The SDK level becomes a float, so level 34 is sent as 34.0.
    val osVersion = Build.VERSION.SDK_INT.toFloat()

    // os is the fixed string "android" while the release string goes into osName; carrier and
    // memoryFree are always empty and zero.
    return DeviceLog(
        carrier = "",
        memoryFree = 0,
        osVersion = osVersion,
        adId = adId,
        os = "android",
        model = model,
        osName = os,
    )
}

/**
 * Generates and saves a UUID only when the stored id is empty, then reads it back, so repeated
 * calls return the same value.
 */
private fun getOrCreateDeviceId(analyticsPrefs: AnalyticsPrefs): String {
    if (analyticsPrefs.getDeviceId().isEmpty()) {
        analyticsPrefs.saveDeviceId(
            UUID.randomUUID().toString(),
        )
    }
    return analyticsPrefs.getDeviceId()
}
