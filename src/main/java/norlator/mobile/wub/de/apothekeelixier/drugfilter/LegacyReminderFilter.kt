/*
 * A predicate over ReminderNotificationData; as a function type it can be passed to any filter
 * call that expects one.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData

import org.threeten.bp.ZonedDateTime

/**
 * Marked deprecated, so the compiler warns wherever it is constructed.
 */
@Deprecated("Used for old managment")
class LegacyReminderFilter(force: Boolean, now: ZonedDateTime) : (ReminderNotificationData) -> Boolean {
    // Accepts every reminder; the constructor arguments are not used.
    override fun invoke(reminderNotificationData: ReminderNotificationData): Boolean {
        return true
    }

}
