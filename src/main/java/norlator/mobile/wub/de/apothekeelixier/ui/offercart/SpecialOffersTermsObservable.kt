/*
 * Passes the preference store's secondaryState Boolean stream through unchanged, adding no
 * scheduling or mapping, so subscribers see exactly what the store emits.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore
import io.reactivex.Observable

class SpecialOffersTermsObservable(private val appPreferencesRepository: PreferenceFlagsStore) : IoMainObservable0<Boolean> {
    override fun unscheduledStream(): Observable<Boolean> = appPreferencesRepository.secondaryState()
}
