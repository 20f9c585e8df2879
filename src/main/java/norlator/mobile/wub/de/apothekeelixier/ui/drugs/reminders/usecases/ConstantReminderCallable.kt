/*
 * Wraps an already known Reminder in a Callable whose call() returns that same instance and does
 * no other work.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import java.util.concurrent.Callable

internal class ConstantReminderCallable(private val reminder: Reminder): Callable<Reminder> {
  override fun call(): Reminder {
    return reminder
  }
}
