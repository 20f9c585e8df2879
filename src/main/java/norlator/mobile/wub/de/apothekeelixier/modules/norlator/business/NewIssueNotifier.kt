/*
 * Posts one notification whose text lists the newly found issues by their formatted names. On
 * Android O and later, it first registers the channel the notification is posted to. Every call
 * uses the same notification id, so a later call replaces the earlier notification instead of
 * adding a second one.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import mobile.wub.de.ModauApotheke.R
import java.util.Locale

/**
 * Tells the user about issues that were not known before; the notification opens the app.
 */
class NewIssueNotifier(
    private val notificationManager: NotificationManager,
    private val context: Context
) {

    fun showNewIssueNotification(newIssues: List<IssueDescriptor>) {
        // An empty list posts nothing and registers no channel.
        if (newIssues.isEmpty()) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing id still leaves one channel, so this can run
            // on every call.
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.new_nav_section_1_item_2), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Opens the app's launch activity. With request code 0 and FLAG_UPDATE_CURRENT, an
        // existing matching PendingIntent is updated rather than a new one made.
        val intent = PendingIntent.getActivity(
            context, 0, context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.new_nav_section_1_item_2))
            .setContentText(newIssues.joinToString { it.getFormattedName(context, Locale.getDefault()) })
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "NEW_ISSUE_NOTIFICATION_CHANNEL"
        private const val NOTIFICATION_ID = 4711
    }
}
