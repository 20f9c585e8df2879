/*
 * Reads the reminder flag from a pharmacy's mydrugs app configuration, packaged as a reusable Rx
 * map step.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import io.reactivex.functions.Function

internal object IsReminderEnabledFunction: Function<PharmacyDetails, Boolean> {
    override fun apply(it: PharmacyDetails): Boolean = it.appConfig.mydrugs.isReminderEnabled
}
