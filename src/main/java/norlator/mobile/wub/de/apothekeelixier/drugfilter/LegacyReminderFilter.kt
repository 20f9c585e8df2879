package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData

import j.c.a.u

/**
 * Deprecated. Applying this filter leaves a reminder list unchanged.
 */
@Deprecated("Used for old managment")
class LegacyReminderFilter(force: Boolean, now: u) : (ReminderNotificationData) -> Boolean {
    // Accepts every reminder; the constructor arguments are not used.
    override fun invoke(reminderNotificationData: ReminderNotificationData): Boolean {
        return true
    }

}
