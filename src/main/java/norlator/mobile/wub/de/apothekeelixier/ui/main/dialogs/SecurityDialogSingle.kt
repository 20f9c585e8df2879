/*
 * Puts HomeScreenEvent.NoData on the deque when SecurityManager says authentication is needed. The
 * check runs inside fromCallable, so it reflects the state at subscription time.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityManager
import io.reactivex.Single
import java.util.Deque

class SecurityDialogSingle(private val securityManager: SecurityManager): IoMainSingle<Deque<HomeScreenEvent>, Deque<HomeScreenEvent>> {

    override fun unscheduledStream(param: Deque<HomeScreenEvent>): Single<Deque<HomeScreenEvent>> {
        return Single.fromCallable {
            if (securityManager.isAuthenticationNeeded()) {
                param.add(HomeScreenEvent.NoData)
            }
            // When no authentication is needed, the same deque is returned untouched.
            param
        }
    }
}
