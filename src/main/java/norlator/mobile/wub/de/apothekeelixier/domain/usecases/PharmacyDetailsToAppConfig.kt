/*
 * Rx function that pulls the app configuration out of pharmacy details. One shared instance is
 * kept in the companion so that callers such as map reuse a single object instead of creating a
 * new one each time.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import io.reactivex.functions.Function

internal class PharmacyDetailsToAppConfig : Function<PharmacyDetails, PharmacyAppConfig> {

    override fun apply(pharmacyDetails: PharmacyDetails) = pharmacyDetails.appConfig

    companion object {
        @JvmField
        internal val instance = PharmacyDetailsToAppConfig()
    }
}
