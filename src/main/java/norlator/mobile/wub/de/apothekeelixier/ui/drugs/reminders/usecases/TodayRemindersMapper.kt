/*
 * Turns today's reminders into chart items and a timeline of the day in 48 half-hour slots. Each
 * interval's start hours are doubled into slot indices, and each dose spans two slots. For each
 * reminder, a walk over slots 0 to 47 adds an EmptyState for a free slot and a ScheduledItem for a
 * dose, with the current time's offset inside it. All reminders' rows go one after another into
 * one list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.EmptyState
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.ListItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.ReminderItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.ScheduledItem
import io.reactivex.functions.Function
import org.threeten.bp.LocalTime

internal class TodayRemindersMapper(private val noDosageText: String):
    Function<List<Reminder>, Pair<List<ReminderItem>, List<ListItem>>> {

  override fun apply(reminders: List<Reminder>): Pair<List<ReminderItem>, List<ListItem>> {
    val chart: List<ReminderItem> = reminders.map { ReminderItem(it) }
    val states = mutableListOf<ListItem>()

    val currentDateTime = LocalTime.now()
    // For example, 14:45 gives 14*2+1 = 29 and 14:29 gives 28.
    val currentHalfHour = currentDateTime.getHour() * 2 + if (currentDateTime.getMinute() > 29) 1 else 0

    reminders.forEach { reminder ->
      val scheduledItems = reminder.intervalList.filterNotNull().map { interval ->
        val dosageText = if (interval.dosage != null) interval.dosageText else noDosageText
        // selectHoursToDayPlan must not return null here, or the !! makes apply throw.
        val hours = interval.selectHoursToDayPlan()!!

        // format to half-hours
        val startHalfHours = hours.map { it.toInt() * 2 }

        // each dose occupies two half-hours
        val scheduledHalfHours = startHalfHours.map { Triple(it, 2, dosageText) }

        return@map scheduledHalfHours
      }.flatten()

      var i = 0
      do {
        // Only a dose starting exactly at i matches; with a duplicate hour, the first one wins and
        // the other is dropped.
        val scheduledItem = scheduledItems.firstOrNull { (scheduledHalfHour, _, _) -> scheduledHalfHour == i }

        val mapped = if (scheduledItem != null) {
          // calculate current half-hour
          val currentHalfHourOrNull = when {
            (i..i+scheduledItem.second-1).contains(currentHalfHour) -> {
              // Gives offset 0 or 1. A dose at hour 8 covers slots 16 and 17, so at 8:40 (slot 17)
              // this is 1.
              currentHalfHour - i
            }
            else -> {
              null
            }
          }
          ScheduledItem(duration = scheduledItem.second, text = scheduledItem.third,
              currentTimeIndex = currentHalfHourOrNull)
        } else {
          EmptyState.INSTANCE
        }
        states.add(mapped)

        if (scheduledItem != null) {
          i = i.plus(scheduledItem.second)
        } else {
          i = i.inc()
        }
      } while (i < 48)
    }

    return Pair(chart, states)
  }
}
