/*
 * Extension helpers that change an Interval in place and return the same receiver for chaining;
 * dosage is copied or cleared only when the relevant unit is "Stück".
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalFromTo

fun <T : Interval> T.withDosage(other: Interval) :T {
    if (other.dosageUnit == "Stück") {
        dosage = other.dosage
    }
    return this
}

fun <T : Interval> T.clearNotSuportedDosage(): T {
    if (dosageUnit == "Stück") {
        dosage = null
    }
    return this
}


/**
 * Sets both hours, overwriting any earlier values.
 */
fun IntervalFromTo.hours(morningHour: Int, eveningHour: Int): IntervalFromTo {
    startHour = morningHour
    endHour = eveningHour
    return this
}
