/*
 * Deletes the reminders of several items as one Completable: each item's reminder is looked up,
 * Reminder.NONE results are dropped, and each remaining reminder is removed and rescheduled.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Completable
import io.reactivex.Observable

class DeleteRemindersUseCase constructor(private val getReminderForItemUseCase: GetReminderForItemUseCase,
                                         private val deleteReminderUseCase: RemoveReminderUseCase) {
  /**
   * An empty list completes at once; the first failing lookup or removal ends the whole stream
   * with that error.
   */
  fun deleteReminders(items: List<Item>): Completable {
    return Observable
        .fromIterable(items)
        .flatMap { getReminderForItemUseCase.getReminderFor(it).toObservable() }
        .filter(ReminderNotNonePredicate)
        .flatMap { deleteReminderUseCase.removeAndReschedule(it).toObservable() }
        .ignoreElements()
  }
}
