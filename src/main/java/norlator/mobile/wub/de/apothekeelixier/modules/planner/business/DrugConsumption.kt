/*
 * Holds one planned dose: its pzn, amount and dosage unit.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

data class DrugConsumption(
    val pzn: String?,
    val amount: Double?,
    val dosageUnit: String?
)
