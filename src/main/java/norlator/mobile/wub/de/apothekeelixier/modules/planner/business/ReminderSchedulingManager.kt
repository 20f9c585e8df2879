package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import io.reactivex.Single

/**
 * Plans the intakes and supply-low moments of the enabled reminders within a window.
 */
interface ReminderSchedulingManager {
    fun buildSchedule(scheduleStart: org.threeten.bp.Instant, scheduleEnd: org.threeten.bp.Instant): Single<ReminderSchedule>
}
