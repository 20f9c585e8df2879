/*
 * Downloads a customer's home screen style as a zip and turns it into a marker that points at the
 * extracted files. refreshStyle runs the whole path inside one map step. First it calls the layout
 * API, then ZipResponseWriter saves the body to the update cache, and then StyleUnzipper extracts
 * it into a new directory named by a timestamp. availableHomeScreenStyle only asks the API for the
 * available version and downloads nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.endpoints.LayoutStorageApi
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

class RemoteHomeScreenStyleDownloader(
    private val screenDownloaderFilesProvider: StyleDirectories,
    private val layoutStorageApi: LayoutStorageApi,
    private val unzipper: StyleUnzipper,
    private val responseDownload: ZipResponseWriter,
    private val timestampProvider: CacheTimestampProvider
) : HomeScreenStyleDownloader {

    /**
     * These are getters, not stored values: each read asks the provider again, and each read of
     * timestamp formats the current time anew.
     */
    private val cacheDirectory: File get() = screenDownloaderFilesProvider.tmpDirectory()
    private val downloadDirectory: File get() = screenDownloaderFilesProvider.updateCacheDirectory()
    private val timestamp: String get() = timestampProvider()
    private val extractDirectory: File get() = screenDownloaderFilesProvider.updateFilesDirectory()


    override fun availableHomeScreenStyle(
        customerNumber: String
    ): Single<HomeScreenVersion> {
        return layoutStorageApi.checkAppStyle(customerNumber)
            .map(::HomeScreenVersion)
    }

    override fun refreshStyle(
        customerNumber: String, ignore: DownloadMarker
    ): Observable<DownloadMarker> {
        return layoutStorageApi
            .getAppStyle(customerNumber)
            .map { response ->
                // one timestamp names both the downloaded zip and the extract directory
                val cacheTimeStamp = timestamp
                receiveStyle(response, downloadDirectory, cacheTimeStamp)
                    .unzipLayout(response, cacheTimeStamp, customerNumber)
            }
            .toObservable()
    }

    private fun receiveStyle(response: Response<ResponseBody>, downloadDirectory: File, timestamp: String): File {
        return responseDownload(response, downloadDirectory, timestamp)
    }

    /**
     * Extracts this zip through the temp directory into extractDirectory/timestamp. It builds a
     * non-asset marker for that directory, with the layout version taken from the response through
     * HomeScreenVersion.
     */
    private fun File.unzipLayout(response: Response<ResponseBody>, cacheTimeStamp: String, customerNumber: String): DownloadMarker {
        val destinationDirectory = File(extractDirectory, cacheTimeStamp)
        unzipper.unzip(this, cacheDirectory, destinationDirectory)
        val versionMarker = HomeScreenVersion(response)
        return DownloadMarker(
            1,
            cacheTimeStamp,
            destinationDirectory.absolutePath,
            false,
            customerId = customerNumber,
            layoutVersion = versionMarker.version
        )
    }
}
