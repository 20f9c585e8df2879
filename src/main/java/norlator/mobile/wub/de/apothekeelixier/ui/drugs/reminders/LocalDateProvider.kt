/*
 * Yields today's date from the system clock each time it is called.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import org.threeten.bp.LocalDate

class LocalDateProvider : () -> LocalDate {
    override fun invoke(): LocalDate = LocalDate.now()
}
