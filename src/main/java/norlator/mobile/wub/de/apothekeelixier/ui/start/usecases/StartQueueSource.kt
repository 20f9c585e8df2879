/*
 * Chooses the first splash-state queue. For a universal app it asks whether pharmacy setup is
 * needed and, if so, uses the default Loading then SearchPharmacy queue; otherwise it uses the
 * pharmacy startup states. A non-universal app always gets the pharmacy startup states.
 * isAppUniversal is checked at the moment unscheduledStream is called, not when the Single is
 * subscribed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.splash.state.SplashState
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase
import io.reactivex.Single
import java.util.Deque

class StartQueueSource(
  private val isAppUniversalUseCase: AppUniversalUseCase,
  private val isAvoStartFirstTimeUseCase: PharmacySetupNeededSingle,
  private val splashAndHomeScreenQueUseCase: PharmacyStartupStates,
  private val avoFirstTimeQueUseCase: DefaultQueueSource
) : IoMainSingle0<Deque<SplashState>> {
    override fun unscheduledStream(): Single<Deque<SplashState>> {
        return if (isAppUniversalUseCase.isAppUniversal()) isAvoStartFirstTimeUseCase.unscheduledStream().flatMap { isAvoFirstStart ->
            if (isAvoFirstStart) avoFirstTimeQueUseCase.unscheduledStream() else splashAndHomeScreenQueUseCase.unscheduledStream()
        } else splashAndHomeScreenQueUseCase.unscheduledStream()
    }
}
