/*
 * Passes the preference store's primaryState stream, unchanged, as the unscheduled Boolean stream
 * that IoMainObservable0 requires.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore
import io.reactivex.Observable

class GetUserAcceptedPreorderTermsUseCase(
        private val appPreferences: PreferenceFlagsStore
) : IoMainObservable0<Boolean> {

    override fun unscheduledStream(): Observable<Boolean> = appPreferences.primaryState()
}
