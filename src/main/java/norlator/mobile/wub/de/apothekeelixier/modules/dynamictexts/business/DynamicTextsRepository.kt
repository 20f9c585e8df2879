/*
 * Fetches reservation texts from the service, stores the reservation explanation in app
 * preferences under OFFER_LICENSE_KEY, and reads it back from there in getOfferLicenseKey.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business

import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.domain.DynamicTextsResponse
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.Completable

class DynamicTextsRepository(
    private val preferences: AppPreferences,
    private val service: DynamicTextsService
) {

    fun getOfferLicenseKey() : String? {
        return preferences.getStringForKey("OFFER_LICENSE_KEY")
    }

    fun saveReservationTexts() : Completable {
        return service.getReservationTexts()
            .flatMapCompletable { response: DynamicTextsResponse ->
                Completable.fromCallable {
                    preferences.putString(
                        "OFFER_LICENSE_KEY",
                        response.reservationExplanation
                    )
                }
            }
    }

}
