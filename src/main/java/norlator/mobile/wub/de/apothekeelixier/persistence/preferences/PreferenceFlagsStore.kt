/*
 * Exposes two acceptance flags from AppPreferences as BehaviorSubject streams, so each subscriber
 * gets the current value at once and then every later change. The init block seeds both subjects
 * with the stored values. The reset methods persist acceptance first and then push the value read
 * back from preferences.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.preferences

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
class PreferenceFlagsStore(
    private val appPreferences: AppPreferences
) {
    private val primarySubject = BehaviorSubject.create<Boolean>()
    private val secondarySubject = BehaviorSubject.create<Boolean>()

    init {
        pushPrimaryState()
        pushSecondaryState()
    }

    private fun pushPrimaryState() {
        primarySubject.onNext(appPreferences.isReservationConditionsAccepted())
    }

    private fun pushSecondaryState() {
        secondarySubject.onNext(appPreferences.isSpecialOffersConditionsAccepted())
    }

    fun primaryState(): Observable<Boolean> {
        return primarySubject
    }

    fun secondaryState(): Observable<Boolean> {
        return secondarySubject
    }

    /**
     * Records acceptance of the reservation conditions, then republishes the stored value to
     * primaryState subscribers.
     */
    fun resetPrimaryState() {
        appPreferences.acceptReservationConditions()
        pushPrimaryState()
    }

    fun resetSecondaryState() {
        appPreferences.acceptSpecialOffersConditions()
        pushSecondaryState()
    }
}
