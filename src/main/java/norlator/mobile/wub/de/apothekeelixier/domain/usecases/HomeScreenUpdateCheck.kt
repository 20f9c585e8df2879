/*
 * Reports whether the online home screen version is newer than the locally stored one, fetching
 * the online version first and the local one after it.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import io.reactivex.Single

class HomeScreenUpdateCheck(
    private val getOnlineHomeScreenStyleVersionUse: HomeScreenVersionUseCase2,
    private val getLocalHomeScreenStyleVersion: GetLocalHomeScreenStyleVersionUseCase
) : IoMainSingle0<Boolean> {

    /**
     * The local lookup runs only after the online one succeeds. The > operator uses the version
     * type's compareTo, so equal versions give false.
     */
    override fun unscheduledStream(): Single<Boolean> = getOnlineHomeScreenStyleVersionUse
        .unscheduledStream()
        .flatMap { onlineVersion ->
            getLocalHomeScreenStyleVersion.unscheduledStream()
                .map { localVersion -> onlineVersion > localVersion }
        }
}
