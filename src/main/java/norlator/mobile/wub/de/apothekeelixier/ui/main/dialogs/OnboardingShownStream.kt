/*
 * Passes the onboarding manager's observeShown Observable of Boolean through unchanged, with no
 * operators or schedulers of its own.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager
import io.reactivex.Observable

class OnboardingShownStream(
    private val onboardingManager: OnboardingManager
) : IoMainObservable0<Boolean> {

    override fun unscheduledStream(): Observable<Boolean> {
        return onboardingManager.observeShown()
    }
}
