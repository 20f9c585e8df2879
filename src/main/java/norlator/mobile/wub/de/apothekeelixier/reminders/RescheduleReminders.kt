/*
 * Carries the context, reminders, test flag and current time needed for rescheduling, and compares
 * by value as a data class.
 */
package norlator.mobile.wub.de.apothekeelixier.reminders

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData
import org.threeten.bp.ZonedDateTime

data class RescheduleReminders(val context: Context, val reminderList: List<ReminderNotificationData>, val isTest: Boolean, val now: ZonedDateTime)
