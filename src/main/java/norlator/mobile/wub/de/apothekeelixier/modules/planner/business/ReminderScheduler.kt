/*
 * Expands active reminders into concrete intake times within a window, drawing each dose from one
 * stock built from the inventory and recording when each drug first runs out. For each reminder
 * the window is narrowed to the reminder's own start and end. Each day in that range is then
 * walked, along with each interval's daily times, keeping only moments inside the narrowed range.
 * Intakes are listed in loop order, reminder by reminder, not sorted by time.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import norlator.mobile.wub.de.apothekeelixier.inventorystore.DrugInventoryRepository

import io.reactivex.Single

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import java.util.LinkedHashMap

import unnamed.inZone

class ReminderScheduler(private val drugInventory: DrugInventoryRepository, private val reminderRepository: ReminderManagerImpl2) : ReminderSchedulingManager {

    // The converted time if it lies before scheduleTime, otherwise scheduleTime.
    private fun atLeast(time: Long?, scheduleTime: org.threeten.bp.Instant): org.threeten.bp.Instant {
        time ?: return scheduleTime
        val candidate = org.threeten.bp.Instant.ofEpochMilli(time) ?: return scheduleTime

        // Used with reminder.endDate: an end on the 5th against a schedule end on the 10th yields
        // the 5th.
        return if (candidate < scheduleTime) candidate else scheduleTime
    }

    // The converted time if it lies after scheduleTime, otherwise scheduleTime.
    private fun atMost(time: Long?, scheduleTime: org.threeten.bp.Instant): org.threeten.bp.Instant {
        time ?: return scheduleTime

        val candidate = org.threeten.bp.Instant.ofEpochMilli(time) ?: return scheduleTime

        // Used with reminder.startDate, it returns the later instant, so a start on the 3rd
        // against a schedule start on the 1st yields the 3rd.
        return if (candidate > scheduleTime) candidate else scheduleTime
    }

    override fun buildSchedule(scheduleStart: org.threeten.bp.Instant, scheduleEnd: org.threeten.bp.Instant): Single<ReminderSchedule> =
        Single.fromCallable {
            val zone = ZoneId.systemDefault()
            val scheduleStartZ = ZonedDateTime.ofInstant(scheduleStart, zone)
            val scheduleEndZ = ZonedDateTime.ofInstant(scheduleEnd, zone)
            val supplyLowAlarms = LinkedHashMap<String, SupplyLowReminder>()
            val intakeAlarms = mutableListOf<IntakeReminder>()

            val remindersGoingOrGiven = reminderRepository.getActiveRemindersAfter(scheduleStart)
            // Blocks the callable's thread until the inventory query finishes.
            val allInventory = drugInventory.getAllItems().blockingGet()
            // One stock serves all reminders, so reminders for the same pzn draw it down one after
            // another in iteration order.
            val supply = DrugStock(allInventory)

            remindersGoingOrGiven.forEach { reminder ->
                val dosagePzn = reminder.item?.drug?.pzn ?: ""
                // Checked once per reminder, so later doses still call consume after the stock
                // hits zero; consume keeps reporting 0.0, and the map keeps only the first alarm.
                val hasSupply = supply.hasStock(dosagePzn)
                val from = atMost(reminder.startDate, scheduleStart).inZone(zone)
                val to = atLeast(reminder.endDate, scheduleEnd).inZone(zone)
                var current = from.toLocalDate()
                val intervals = reminder.intervalList.filterNotNull()
                // Visits every day whose midnight is not after the end; a range from the 3rd 10:00
                // to the 5th 08:00 visits the 3rd, 4th and 5th.
                while (to >= current.atStartOfDay(zone)) {
                    for (interval in intervals) {
                        val dosage = interval.dosage

                        val plannedHours = interval.selectLocalTimesToDayilyPlan()
                        for (hour in plannedHours) {
                            val moment = current.atTime(hour.getHour(), hour.getMinute()).atZone(zone)
                            // Drops times on edge days that fall outside the range, such as 08:00
                            // on the 3rd when the range starts at 10:00.
                            if (moment <= to && moment >= from) {
                                if(hasSupply && dosage != null && dosagePzn.isNotBlank()){
                                    supply.consume(dosagePzn, dosage) {_,after ->
                                        // first moment at which the stock runs out
                                        if(after <= 0){
                                            val potentialAlarm = SupplyLowReminder(dosagePzn, moment.toInstant())
                                            // The LinkedHashMap keeps the pzns in the order they
                                            // ran out.
                                            if(supplyLowAlarms[dosagePzn] == null){
                                                supplyLowAlarms[dosagePzn] = potentialAlarm
                                            }

                                        }
                                    }
                                }
                                // Added whether or not stock was found or deducted.
                                intakeAlarms.add(
                                    IntakeReminder(
                                        reminder.item!!, moment.toInstant(), DrugConsumption(
                                            dosagePzn,
                                            dosage,
                                            interval.dosageUnit
                                        )
                                    )
                                )
                            }
                        }

                    }
                    current = current.plusDays(1)
                }
            }

            ReminderSchedule(
                from = scheduleStartZ,
                to = scheduleEndZ,
                supply = supply,
                intakes = intakeAlarms,
                supplyLowReminder = supplyLowAlarms.values.toList()
            )
        }

}
