/*
 * Supplies the splash-state queue Loading followed by SearchPharmacy. The callable runs on each
 * subscription and builds a new LinkedList each time, so a consumer can poll its queue without
 * changing what later subscribers receive.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.splash.state.SplashState
import io.reactivex.Single
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.Callable

class DefaultQueueSource : IoMainSingle0<Deque<SplashState>> {
    private object DefaultQueueCallable: Callable<Deque<SplashState>> {
        override fun call(): Deque<SplashState> {
            return LinkedList(listOf(SplashState.Loading, SplashState.SearchPharmacy))
        }
    }

    override fun unscheduledStream(): Single<Deque<SplashState>> {
        return Single.fromCallable(DefaultQueueCallable)
    }
}
