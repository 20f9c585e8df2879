package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.content.Context
import mobile.wub.de.ModauApotheke.R

/**
 * Writes a dose as the pickers offer it: quarters and halves as fractions, whole numbers without
 * decimals, for example "½", "1½" or "2"; with the unit, "2 Stück".
 */
class DosageFormatter(private val context: Context) {

    fun formatDosage(dosage: Float, withUnit: Boolean): String {
        val whole = dosage.toInt()
        val fraction = when (Math.round((dosage - whole) * 4)) {
            1 -> "¼"
            2 -> "½"
            3 -> "¾"
            else -> ""
        }
        val amount = if (whole == 0 && fraction.isNotEmpty()) fraction else "$whole$fraction"
        return if (withUnit) context.getString(R.string.reminder_dosage_with_unit, amount) else amount
    }
}
