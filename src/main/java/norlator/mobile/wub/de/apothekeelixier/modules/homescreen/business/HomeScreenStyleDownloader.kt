/*
 * Declares RxJava operations for home screen styles stored under a root path. One reports the
 * available style version as a Single. The other refreshes the style from an existing download
 * marker and emits markers as an Observable.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import io.reactivex.Observable
import io.reactivex.Single

interface HomeScreenStyleDownloader {
    fun availableHomeScreenStyle(root: String): Single<HomeScreenVersion>
    fun refreshStyle(root: String, marker: DownloadMarker): Observable<DownloadMarker>
}
