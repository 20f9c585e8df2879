package norlator.mobile.wub.de.apothekeelixier.utils.weekday

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.OpeningHours
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import org.threeten.bp.LocalDate
import mobile.wub.de.ModauApotheke.R

/**
 * Texts of the home screen's text widgets, made from the pharmacy's details.
 */
object PharmacyUtil {

    /**
     * One line per weekday that has slots, Monday first, e.g. "Montag: 08:00 - 13:00, 14:00 - 18:30".
     */
    fun openingHours(openingHours: OpeningHours, context: Context): String =
        Weekday.values().mapNotNull { weekday ->
            slotsOf(openingHours, weekday.index).takeIf { it.isNotEmpty() }
                ?.let { "${context.getString(weekday.stringRes)}: $it" }
        }.joinToString("\n")

    /**
     * The slots of the given date's weekday, or the closed text on a closed date or a day without
     * slots.
     */
    fun formatTodayOpeningHours(date: LocalDate, openingHours: OpeningHours, context: Context): String {
        val closedDate = openingHours.closedDates?.contains(date.toString()) ?: false
        val slots = slotsOf(openingHours, date.dayOfWeek.value - 1)
        return if (closedDate || slots.isEmpty()) context.getString(R.string.hs_closed_today) else slots
    }

    /**
     * The address; the full form adds the phone number below it.
     */
    fun pharmacyInfo(pharmacyDetails: PharmacyDetails, compact: Boolean): String =
        if (compact) "${pharmacyDetails.street}, ${pharmacyDetails.postalCode} ${pharmacyDetails.city}"
        else "${pharmacyDetails.addressString}\n${pharmacyDetails.phone}"

    private fun slotsOf(openingHours: OpeningHours, dayIndex: Int): String =
        openingHours.openingHoursDuringWeek.filter { it.day == dayIndex }
            .flatMap { it.slots }
            .sortedBy { it.open.padStart(4, '0') }
            .joinToString(", ") { "${time(it.open)} - ${time(it.close)}" }

    /**
     * "0830" becomes "08:30".
     */
    private fun time(hhmm: String): String = hhmm.padStart(4, '0').let { "${it.substring(0, 2)}:${it.substring(2)}" }
}
