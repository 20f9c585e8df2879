/*
 * Predicate for RxJava filters that passes every reminder except the Reminder.NONE placeholder,
 * comparing with != and therefore equals.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import io.reactivex.functions.Predicate

internal object ReminderNotNonePredicate: Predicate<Reminder> {
  @Throws(Exception::class)
  override fun test(t: Reminder): Boolean {
    return t != Reminder.NONE
  }
}
