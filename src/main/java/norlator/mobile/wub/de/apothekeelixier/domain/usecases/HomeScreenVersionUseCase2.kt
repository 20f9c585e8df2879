/*
 * Finds the home screen style version for the default customer number. The number is resolved
 * first and then handed to the style downloader, so a failure in either step fails the whole
 * stream.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleDownloader
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import io.reactivex.Single

class HomeScreenVersionUseCase2(
    private val layoutCustomerNumberUseCase: DefaultCustomerNumberUseCase,
    private val homeScreenDownloader: HomeScreenStyleDownloader
) : IoMainSingle0<HomeScreenVersion>{
    override fun unscheduledStream(): Single<HomeScreenVersion> =
        layoutCustomerNumberUseCase.unscheduledStream().flatMap {
            homeScreenDownloader.availableHomeScreenStyle(it)
        }
}
