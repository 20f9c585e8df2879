/*
 * Turns every drug reminder list item into text for a developer info entry with a remove-and-add
 * reminders action. Each reminder prints the drug name with its start and end day, then each
 * interval as a time range followed by its dosage and unit. Reminders are separated by a blank
 * line.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugListItemsUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperAction
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperInfo
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale

class ReminderListTextUseCase(
    private val getAllRemindersListItemsUseCase: GetDrugListItemsUseCase
) : IoMainSingle0<DeveloperInfo> {
    companion object {
        /**
         * Locale.ROOT keeps digits fixed whatever the device locale, and both formats use the
         * default time zone.
         */
        private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT)
    }

    /** A null drug prints "null" as the name. A missing date, such as no end date, prints as nothing. */
    private fun formatReminder(reminder: DrugListItem): String =
        "${reminder.item.drug?.name} ${dayFormat.print(reminder.reminder?.startDate)} " +
            "${dayFormat.print(reminder.reminder?.endDate)}\n" +
            formatIntervals(reminder.reminder?.intervalList)

    private fun formatIntervals(intervals: List<Interval?>?): String {
        var text = ""
        // Null entries are dropped, and a null list gives an empty string. A newline goes only
        // before the second and later intervals, so the text never starts with one.
        intervals?.filterNotNull()?.forEach { interval ->
            text += (if (text.isEmpty()) "" else "\n") +
                "${timeFormat.print(interval.startDate)} - ${timeFormat.print(interval.endDate)}\n" +
                "${interval.dosage} ${interval.dosageUnit}"
        }
        return text
    }

    private fun SimpleDateFormat.print(millis: Long?): String = millis?.let { format(it) }.orEmpty()

    override fun unscheduledStream(): Single<DeveloperInfo> =
        getAllRemindersListItemsUseCase
            .getDrugListItems()
            .map { reminders ->
                var messageBody = ""
                // An empty list leaves the body empty. A reminder without intervals already ends
                // in a newline from its date line, so the gap after it is two blank lines instead
                // of one.
                reminders.forEach { reminder ->
                    messageBody += (if (messageBody.isEmpty()) "" else "\n\n") +
                        formatReminder(reminder)
                }
                // Arguments are action, title and body, the same order as the named call in
                // PharmacyStorageInfoUseCase.
                DeveloperInfo.Simple(
                    DeveloperAction.RemoveAndAddReminders,
                    "Reminders",
                    messageBody
                )
            }
}
