/*
 * Schedules the reminder alarms again once the system reports that booting has completed. The
 * receiver injects itself from the App component before it starts ScheduleAlarmsUseCase, since the
 * field is only filled by that injection.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business.reboot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import norlator.mobile.wub.de.apothekeelixier.App
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import javax.inject.Inject

/**
 * Alarms do not survive a reboot: once the device has started, the reminders' alarms are
 * scheduled again.
 */
class RebootReceiver : BroadcastReceiver() {

    /**
     * Filled by the inject call in onReceive; reading it before then throws.
     */
    @Inject
    lateinit var scheduleAlarmsUseCase: ScheduleAlarmsUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action ends here, before injection, so nothing is scheduled.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        (context.applicationContext as App).component.inject(this)
        // Success needs no handling; a failed scheduling goes to ErrorLoggingConsumer with this
        // message.
        scheduleAlarmsUseCase.start().subscribe({}, ErrorLoggingConsumer("Could not schedule the alarms after reboot"))
    }
}
