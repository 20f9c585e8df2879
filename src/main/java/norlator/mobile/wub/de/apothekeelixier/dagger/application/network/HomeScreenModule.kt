/*
 * Exposes RemoteHomeScreenStyleDownloader as the HomeScreenStyleDownloader interface and creates a
 * LayoutStorageApi proxy from the injected Retrofit, whose base URL, converter and client decide
 * how layout calls are sent and parsed.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleDownloader
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.RemoteHomeScreenStyleDownloader
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.endpoints.LayoutStorageApi
import retrofit2.Retrofit

class HomeScreenModule {
    fun provideHomeScreenStyleDownloader(downloader: RemoteHomeScreenStyleDownloader): HomeScreenStyleDownloader = downloader

    fun provideLayoutStorageApi(retrofit: Retrofit): LayoutStorageApi =
            retrofit.create(LayoutStorageApi::class.java)
}
