package norlator.mobile.wub.de.apothekeelixier.modules.tracking.model

/**
 * The periods over which app launches are averaged for tracking.
 */
enum class PeriodType {
    PER_DAY,
    PER_WEEK,
    PER_MONTH
}
