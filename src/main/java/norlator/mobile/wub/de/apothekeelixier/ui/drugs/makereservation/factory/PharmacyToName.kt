/*
 * Maps pharmacy details to their name as an Rx map function, as in the last step of
 * CartPharmacyNameSingle.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import io.reactivex.functions.Function

internal object PharmacyToName : Function<PharmacyDetails, String> {
    override fun apply(pharmacy: PharmacyDetails): String {
        return pharmacy.name
    }
}
