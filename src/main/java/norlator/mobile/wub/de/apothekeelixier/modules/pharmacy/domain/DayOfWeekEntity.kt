package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import androidx.annotation.Keep

/**
 * The weekday of an opening-hours entry as the pharmacy API names it ("day": "MONDAY").
 */
@Keep
enum class DayOfWeekEntity {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
