/*
 * Runs the pharmacy setup reset as a startup step.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetPharmacySetupCompletable
import io.reactivex.Completable
import javax.inject.Inject

class ChangeAppPharmacyStep @Inject constructor(
    private val changeAppPharmacyUseCase: ResetPharmacySetupCompletable
): IoMainCompletable0 {

    /**
     * The reset use case takes a String argument, which is empty here; its completion and errors
     * pass through unchanged.
     */
    override fun unscheduledStream(): Completable = changeAppPharmacyUseCase.unscheduledStream("")
}
