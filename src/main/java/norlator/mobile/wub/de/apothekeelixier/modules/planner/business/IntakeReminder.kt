/*
 * One planned intake: the item, the instant it is due, and the dose taken.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

data class IntakeReminder(
    val what: Item,
    val time: org.threeten.bp.Instant,
    val drugConsumption: DrugConsumption
)
