/*
 * Posts a notification asking the user to grant the calendar permission; tapping its body or its
 * one action opens the app's system details settings. Each time the stream is subscribed, it
 * builds a fresh notification and posts it under a fixed id resource, so a new post replaces the
 * old one instead of stacking. The large icon bitmap is decoded once and reused. The notification
 * targets the channel id GRANT_PERMISSION_CHANNEL, and on Android 8 and later it shows only if a
 * channel with that id exists.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import norlator.mobile.wub.de.apothekeelixier.commons.UnscheduledCompletable0
import io.reactivex.Completable
import mobile.wub.de.ModauApotheke.R

class GrantPermissionNotification(private val context: Context) :
  UnscheduledCompletable0 {

  /**
   * Decoded on the first build, then shared by every notification this instance builds.
   */
  private val largeIcon: Bitmap by lazy {
    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
  }

  private fun buildNotification(): Notification =
    NotificationCompat.Builder(context, "GRANT_PERMISSION_CHANNEL")
      .apply {
        // The body tap and the action button get PendingIntents with the same request code and
        // intent, so both lead to the same settings screen.
        setContentIntent(createSettingsPendingIntent())
        addAction(
          R.drawable.ic_calendar_android_fill, getString(R.string.ok),
          createSettingsPendingIntent()
        )
        setContentTitle(getString(R.string.permission_calendar))
        // The notification is removed once the user taps its body.
        setAutoCancel(true)
        setLargeIcon(largeIcon)
        setSmallIcon(R.mipmap.ic_launcher)
      }
      .build()

  private fun getString(resId: Int): String = context.getString(resId)

  // Opens the app's system settings page so the user can grant the calendar permission
  fun createSettingsPendingIntent(): PendingIntent =
    PendingIntent.getActivity(
      context, 1024,
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
        Uri.fromParts("package", context.packageName, null)
      ), PendingIntent.FLAG_ONE_SHOT
    )

  /**
   * fromCallable defers building and posting until subscription, so creating the stream alone
   * shows nothing.
   */
  override fun unscheduledStream(): Completable =
    Completable.fromCallable {
      NotificationManagerCompat.from(context).notify(
        R.id.grant_notification_id, buildNotification()
      )
    }
}
