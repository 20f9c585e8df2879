/*
 * Fetches the customer number, refreshes the home screen style for that customer and saves the
 * version info of the refreshed style, all as one Completable. An error from any step ends the
 * Completable.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2
import io.reactivex.Completable

class CacheLatestHomeScreenStyleUseCase(
    private val layoutCustomerNumberUseCase: DefaultCustomerNumberUseCase,
    private val saveHomeScreenVersionInfo: HomeScreenVersionSaver,
    private val homeScreenStyleProvider: HomeScreenManager2
) : IoMainCompletable0 {
    /**
     * singleElement turns the refresh into a Maybe. If the refresh emits nothing, nothing is saved
     * and the stream completes. If it emits more than one item, the stream fails with an
     * IllegalArgumentException.
     */
    override fun unscheduledStream(): Completable =
        layoutCustomerNumberUseCase
            .unscheduledStream()
            .flatMapCompletable { customerNumber ->
                homeScreenStyleProvider
                    .refreshHomeScreen(customerNumber)
                    .singleElement()
                    .flatMapCompletable(saveHomeScreenVersionInfo::unscheduledStream)
            }
}
