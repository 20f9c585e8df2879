/*
 * Adds HomeScreenEvent.Dismissed to the deque when OnboardingManager reports that onboarding has
 * not been shown. Otherwise it returns the deque unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager
import io.reactivex.Single
import java.util.Deque

class OnboardingDialogSingle(
        private val onboardingManager: OnboardingManager): IoMainSingle<Deque<HomeScreenEvent>, Deque<HomeScreenEvent>> {

    override fun unscheduledStream(param: Deque<HomeScreenEvent>): Single<Deque<HomeScreenEvent>> {
        // fromCallable defers the onboarding check until subscription, so it reads the state at
        // the time the stream runs, not the state when this object was built.
        return Single.fromCallable {
            if (!onboardingManager.isOnboardingShown()) {
                param.add(HomeScreenEvent.Dismissed)
            }
            param
        }
    }


}
