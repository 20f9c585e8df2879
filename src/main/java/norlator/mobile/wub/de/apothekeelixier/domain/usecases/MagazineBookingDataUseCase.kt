/*
 * Builds the booking data for a magazine by running three lookups in sequence. The user is loaded,
 * then the magazine id is mapped to a booking title, then the current pharmacy is read, and the
 * four fields are combined into one MagazineBookingData.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazineBookingData
import io.reactivex.Single

class MagazineBookingDataUseCase(
    private val loadUserUseCase: LoadUserUseCase,
    private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
    private val mapMagazineIdToTitleUseCase: MagazineBookingTitleUseCase
) : IoMainSingle<MagazineBookingData, String> {

    override fun unscheduledStream(magazineId: String): Single<MagazineBookingData> {
        // Each lookup starts only after the previous one emits, so an error in any of them ends
        // the chain. A missing user name or preorder email becomes an empty string.
        return loadUserUseCase.unscheduledStream()
            .flatMap { user ->
                mapMagazineIdToTitleUseCase.unscheduledStream(magazineId)
                    .flatMap { bookingTitle ->
                        getCurrentPharmacyUseCase.observePharmacy()
                            .map { pharmacy ->
                                MagazineBookingData(
                                    bookingTitle.name,
                                    user.name ?: "",
                                    pharmacy.name,
                                    pharmacy.appConfig.preorder.preorderEmail ?: ""
                                )
                            }
                    }
            }
    }
}
