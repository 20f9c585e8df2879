/*
 * Handles a fired reminder alarm. It injects its dependencies, unpacks the reminders carried by
 * the intent, and passes the unpacked bundle with a notification code to the foreground service
 * launcher. An alarm that carries no reminders is logged and dropped without starting anything.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import norlator.mobile.wub.de.apothekeelixier.App
import norlator.mobile.wub.de.apothekeelixier.commons.logWarning
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundServiceLauncher
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import javax.inject.Inject

class ReminderAlarmReceiver : BroadcastReceiver() {

    @Inject lateinit var foregroundServiceLauncher: ForegroundServiceLauncher

    @Inject lateinit var bundler: ReminderIntents

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as App).component.inject(this)
        Logger.logVerbose("Notification fired!")
        val (bundle, reminders) = bundler.unpackIntent(intent)
        if (reminders.isEmpty()) {
            logWarning("publishNotification: Received alarm with no scheduled intakes")
            return
        }

        // The extra key is matched exactly as spelled; when the extra is absent, 100 is used.
        val notificationCode = intent.getIntExtra("EXTRA_NOTIFICAITON_CODE",
            100
        )
        foregroundServiceLauncher.launch(context, bundle, notificationCode)
    }
}
