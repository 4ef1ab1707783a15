/*
 * Builds and posts the ongoing notifications for the two monitoring services, both on one
 * low-importance channel. The channel is created once, in the constructor of this singleton.
 * createForegroundNotification picks the title and text from whether a glucose value is given and
 * returns an unbuilt builder. updateNotification builds that builder and posts it under the id
 * that matches the same choice. As a result, a glucose update and a step-counter update each
 * replace only their own notification.
 */
package com.quavovan.services.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.quavovan.MainActivity
import com.quavovan.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The monitoring services' foreground notification: the live glucose (mg/dL) for the sensor
 * service, the step counter for the activity service. Tapping it opens the app.
 */
@Singleton
class NotificationHelper @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        const val CHANNEL_ID = "monitoring"
        /**
         * The glucose notification's id; updateNotification picks it whenever a non-null value is
         * passed.
         */
        const val NOTIFICATION_ID = 1
        /** The activity service's own id, so neither service's notification replaces the other's. */
        const val ACTIVITY_NOTIFICATION_ID = 2
    }

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Both notifications use this channel. It takes its visible name from the same string used as
     * the glucose title.
     */
    init {
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.level_glucose), NotificationManager.IMPORTANCE_LOW).apply {
                description = context.getString(R.string.notification_description_level_glucose)
            }
        )
    }

    /** With a glucose value: the sensor's notification; without: the step counter's. */
    fun createForegroundNotification(glucose: Double? = null): NotificationCompat.Builder {
        // Request code 0 and the same intent give both notification kinds the same PendingIntent.
        // An explicit mutability flag is required for apps targeting Android 12 or later.
        val openApp = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // Locale.US keeps Western digits whatever the device locale is. For example, 123.6 becomes
        // "124", followed by a space and the mg_dl string.
        val text = if (glucose != null) {
            "${String.format(Locale.US, "%.0f", glucose)} ${context.getString(R.string.mg_dl)}"
        } else {
            context.getString(R.string.step_counter)
        }
        // Ongoing keeps the user from swiping it away. Only-alert-once stops repeated updates
        // under the same id from alerting again.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(context.getString(if (glucose != null) R.string.level_glucose else R.string.app_name))
            .setContentText(text)
            .setContentIntent(openApp)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
    }

    /** Shows the value in the foreground notification. */
    fun updateNotification(glucose: Double? = null) {
        notificationManager.notify(if (glucose != null) NOTIFICATION_ID else ACTIVITY_NOTIFICATION_ID, createForegroundNotification(glucose).build())
    }
}
