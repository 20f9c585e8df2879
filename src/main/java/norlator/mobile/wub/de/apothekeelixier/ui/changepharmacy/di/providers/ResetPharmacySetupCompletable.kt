/*
 * Switches to a new pharmacy for a customer number. One deferred action notifies the backup
 * service, sets the no-reservations preference to false and installs a fresh PharmacySetup.
 * Afterwards, the cart's pharmacies are reset.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartResetCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySetup
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService

import io.reactivex.Completable

class ResetPharmacySetupCompletable(
    private val backuper: BackupService,
    private val pharmacyManager: PharmacyManager,
    private val resetNoReservationDialogUseCase: ResetNoReservationDialogUseCase,
    private val resetCartPharmaciesUseCase: CartResetCompletable
) : IoMainCompletable<String> {

    override fun unscheduledStream(customerNumber: String): Completable {
        // andThen subscribes to the cart reset only after this action completes. An exception in
        // any of its three steps errors the Completable and skips the cart reset.
        return Completable.fromAction {
            backuper.changePharmacy()
            resetNoReservationDialogUseCase.setDialogDismissed(false)
            pharmacyManager.pharmacySetup = PharmacySetup(customerNumber)
        }.andThen(resetCartPharmaciesUseCase.start())
    }
}
