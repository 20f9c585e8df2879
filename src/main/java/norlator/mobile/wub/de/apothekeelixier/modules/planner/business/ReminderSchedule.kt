package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import j.c.a.u

/**
 * from and to are the requested bounds, not each reminder's clipped window. supply is the stock
 * left after every counted intake.
 */
data class ReminderSchedule(
    val from: u,
    val to: u,
    val supply: DrugStock,
    val intakes: List<IntakeReminder>,
    val supplyLowReminder: List<SupplyLowReminder>
)
