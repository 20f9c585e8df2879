/*
 * Builds the magazine preview string for the current pharmacy. It gets the customer number, then
 * the pharmacy's button color, passes both to fetchMagazines and emits the response's
 * magazinePreview. The calls run in sequence, and an error in any of them fails the result.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.magazines.MagazinesRepository
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazinesResponse
import io.reactivex.Single

class MagazinePreviewUseCase(
    private val magazinesManager: MagazinesRepository,
    private val pharmacyCustomerNumberUseCase: CustomerNumberSingle,
    private val getButtonColorForPharmacyUseCase: PharmacyColorHexUseCase
) : IoMainSingle0<String> {

    /**
     * removePrefix strips one leading '#', so #FF0000 is sent as FF0000, and a value without '#'
     * passes unchanged.
     */
    override fun unscheduledStream(): Single<String> = pharmacyCustomerNumberUseCase
        .unscheduledStream()
        .flatMap { pharmacyCustomerNumberResponse ->
            getButtonColorForPharmacyUseCase.unscheduledStream().flatMap { pharmacyColorHex ->
                magazinesManager.fetchMagazines(
                    customerCode = pharmacyCustomerNumberResponse,
                    buttonColor = pharmacyColorHex.removePrefix("#")
                )
                    .map(MagazinesResponse::magazinePreview)
            }
        }
}
