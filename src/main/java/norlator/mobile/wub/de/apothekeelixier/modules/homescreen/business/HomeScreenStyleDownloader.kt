package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import io.reactivex.f_2
import io.reactivex.h_2

/**
 * Both calls work on a style root path; refreshStyle takes the current DownloadMarker and yields
 * one back.
 */
interface HomeScreenStyleDownloader {
    fun availableHomeScreenStyle(root: String): h_2<HomeScreenVersion>
    fun refreshStyle(root: String, marker: DownloadMarker): f_2<DownloadMarker>
}
