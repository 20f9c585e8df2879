/*
 * Injects its collaborators in onCreate and does all its work per start. It reads the reminders
 * and the notification code from the intent, and stops at once unless the action is ACTION_ADJUST
 * and there are reminders. It then goes foreground with a notification built from those reminders
 * and lets ReminderNotifier handle them. The notifier's completion callback ends the foreground
 * state and stops this start.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import dagger.android.AndroidInjection
import norlator.mobile.wub.de.apothekeelixier.g.n.a.ReminderNotificationBuilder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderNotifier
import mobile.wub.de.ModauApotheke.R
import javax.inject.Inject

/**
 * Runs the "adjust stock" action of a fired reminder alarm in the foreground: it shows the
 * reminder notification, lowers the stock of the drugs taken, then leaves the notification in
 * place and stops.
 */
class ForegroundService : Service() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var bundler: ReminderIntents

    @Inject
    lateinit var adjustActionHandlerDelegate: ReminderNotifier

    override fun onCreate() {
        super.onCreate()
        // Fills the @Inject fields, which onStartCommand uses after onCreate.
        AndroidInjection.inject(this)
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val reminders = bundler.readReminders(intent?.getBundleExtra(EXTRA_REMINDER_DATA))
        // A null intent or a missing extra falls back to code 100, which also serves as the
        // notification id.
        val code = intent?.getIntExtra(EXTRA_NOTIFICATION_CODE, 100) ?: 100
        if (intent?.action != ACTION_ADJUST || reminders.isEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on; creating an existing channel id again does
            // not duplicate it.
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                getString(R.string.reminder_noti_channel_name), NotificationManager.IMPORTANCE_HIGH))
        }
        // The reminder notification itself is the foreground notification; the delegate posts it
        // again under the same id.
        val notification = ReminderNotificationBuilder(this).apply { reminders.forEach { addReminder(it) } }.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the foreground type is declared, here data sync.
            startForeground(code, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(code, notification)
        }
        adjustActionHandlerDelegate.handleReminders(this, reminders, code) {
            // DETACH removes the foreground state but keeps the notification showing.
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
            // Stopping with this startId only ends the service if no later start has arrived.
            stopSelf(startId)
        }
        // Not sticky: if the process is killed, the system does not restart the service for this
        // work.
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_ADJUST = "ACTION_ADJUST_STOCK"
        const val EXTRA_REMINDER_DATA = "EXTRA_REMINDER_DATA"
        const val EXTRA_NOTIFICATION_CODE = "EXTRA_NOTIFICAITON_CODE"
        const val CHANNEL_ID = "REMINDER_NOTIFICATION_CHANNEL"
    }
}
