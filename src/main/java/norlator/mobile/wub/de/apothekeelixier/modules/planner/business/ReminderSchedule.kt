/*
 * Result of one scheduling pass: window, remaining stock, planned intakes and out-of-stock alerts.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import org.threeten.bp.ZonedDateTime

data class ReminderSchedule(
    val from: ZonedDateTime,
    val to: ZonedDateTime,
    val supply: DrugStock,
    val intakes: List<IntakeReminder>,
    val supplyLowReminder: List<SupplyLowReminder>
)
