/*
 * Declares the app-wide injector. It extends AndroidInjector over DaggerApplication and adds
 * inject overloads for the App, the boot receiver, the reminder alarm receiver and two work
 * classes.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import norlator.mobile.wub.de.apothekeelixier.App
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.reboot.RebootReceiver
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderAlarmReceiver
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleAlarmsWork
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleCalendarWork

interface AppComponent : AndroidInjector<DaggerApplication> {
    fun inject(app: App)
    fun inject(bootReciever: RebootReceiver)
    fun inject(reminderAlarmReceiver: ReminderAlarmReceiver)
    fun inject(work: RescheduleAlarmsWork)
    fun inject(work: RescheduleCalendarWork)

    /**
     * The App must be handed to application() before build() returns the component.
     */
    interface Builder {
        fun application(app: App): Builder

        fun build(): AppComponent
    }
}
