/*
 * Calls resetSecondaryState on the preference store each time the Completable is subscribed; the
 * call's return value is ignored, and an exception thrown by the call fails the Completable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore
import io.reactivex.Completable

class SpecialOffersTermsAcceptance(private val appPreferencesRepository: PreferenceFlagsStore) : IoMainCompletable0 {

    override fun unscheduledStream(): Completable =
        Completable.fromCallable(appPreferencesRepository::resetSecondaryState)
}
