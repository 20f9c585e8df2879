package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

/**
 * The instant at which the stock of the drug with this pzn runs out.
 */
data class SupplyLowReminder(val pzn: String, val time: org.threeten.bp.Instant)
