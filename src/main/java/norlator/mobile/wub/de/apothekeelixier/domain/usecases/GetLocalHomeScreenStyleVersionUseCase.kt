/*
 * Returns the home screen style version stored locally, without asking for a fresh one.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import io.reactivex.Single

class GetLocalHomeScreenStyleVersionUseCase(
    private val homeScreenStyleProvider: HomeScreenManager2
) : IoMainSingle0<HomeScreenVersion> {
    override fun unscheduledStream(): Single<HomeScreenVersion> =
        Single.fromCallable {
            // A null stored version becomes NO_VERSION, because a Single may not emit null and
            // fromCallable would fail with a NullPointerException.
            homeScreenStyleProvider.getStoredVersion() ?: HomeScreenVersion.NO_VERSION
        }
}
