package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedule

/**
 * Sets the system alarms for the intakes of a schedule.
 */
interface NorlatorAlarmManager {
    fun scheduleAlarms(schedule: ReminderSchedule)
}
