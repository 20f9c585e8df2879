/*
 * Loads today's reminders and maps them with TodayRemindersMapper into a pair of chart items and
 * half-hour timeline rows; noDosageText labels doses whose interval has no dosage.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.ListItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.ReminderItem
import io.reactivex.Single

class GetTodayRemindersWithDosageUseCase constructor(private val getTodayRemindersUseCase: GetTodayRemindersUseCase) {
  fun getTodayRemindersWithDosage(noDosageText: String): Single<Pair<List<ReminderItem>, List<ListItem>>> {
    return getTodayRemindersUseCase.getTodayReminders()
        .map(TodayRemindersMapper(noDosageText))
  }
}
