/*
 * Keeps the active home screen in memory and keeps it in step with the screens stored by the style
 * repository. refreshHomeScreen sends the cached screen's marker to the downloader, saves the
 * returned marker as pending and sets it on the cached screen. provideHomeScreen then prefers the
 * pending screen and adopts it when its timestamp differs, which commits the pending marker to
 * current. getHomeScreen fills the cache on first use, and refreshHomeScreen calls it before the
 * download so there is always a marker to send.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.AppConstants
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreen
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import javax.inject.Singleton

// One per app: it keeps the home screen in memory that refreshHomeScreen updates.
@Singleton
class HomeScreenManager2(
    private val homescreenStyleDownloader: RemoteHomeScreenStyleDownloader,
    private val styleRepo: HomeScreenStyleRepository,
    context: Context
) {

    /**
     * Fixed value returned by getAppVersion; it is never read from or written to preferences.
     */
    private val appVersion = HomeScreenVersion(AppConstants.ZERO.toLong().toString(), "2.0.0.0")
    private var homeScreen: HomeScreen? = null
    private var refreshDisposable: Disposable? = null

    /**
     * Clears refreshDisposable when the refresh stream ends, whether it errors or completes.
     */
    private fun <T : Any?> Observable<T>.withRefreshLogging(): Observable<T> {
        return doOnError {
            Logger.logDebug("Refresh style FAILURE, reason= ${it.message}")
            refreshDisposable = null
        }.doOnComplete {
            Logger.logVerbose("Finished style refresh logic.")
            refreshDisposable = null
        }
    }

    /**
     * An HTTP error with a status above 300, e.g. 404, becomes the bundled default marker, so the
     * refresh falls back to the asset style. Any other failure, such as a network error, is passed
     * on.
     */
    private fun defaultMarkerOnError(t: Throwable): ObservableSource<out DownloadMarker> {
        Logger.logInfoThrowable("Refresh exception", t)

        return if (t is HttpException && t.code() > 300) {
            Observable.just(HomeScreenStyleRepository.defaultStyleMarker)
        } else {
            Observable.error(t)
        }
    }

    /**
     * Screens are compared only by the last-modified timestamp of their markers. An equal
     * timestamp keeps the current screen and leaves the pending marker uncommitted. A null current
     * screen is always replaced.
     */
    private fun replaceIfChanged(newHomeScreen: HomeScreen) {
        if (homeScreen != null && homeScreen!!.marker!!.lastModifiedTimestamp == newHomeScreen.marker!!.lastModifiedTimestamp) {
            return
        }
        homeScreen = newHomeScreen
        styleRepo.commitPendingUpdate()
    }

    fun getAppVersion(): HomeScreenVersion = appVersion

    /**
     * Reads from the repository only while nothing is cached; later calls return the cached
     * instance even if storage has changed.
     */
    fun getHomeScreen(): HomeScreen {
        return homeScreen ?: styleRepo.loadHomeScreen().also {
            homeScreen = it
        }
    }

    /**
     * After this call homeScreen is set, because both repository loads together always give
     * replaceIfChanged a non-null screen.
     */
    fun provideHomeScreen(): HomeScreen? {
        val pendingHomeScreen = styleRepo.loadPendingHomeScreen()
        val storedHomeScreen = styleRepo.loadHomeScreen()
        replaceIfChanged(pendingHomeScreen ?: storedHomeScreen)
        Logger.logVerbose("will provide $homeScreen")
        return homeScreen
    }

    fun getStoredVersion(): HomeScreenVersion? {
        return styleRepo.homeScreenVersion
    }

    fun getStoredMarker(): DownloadMarker? {
        return styleRepo.getCurrentMarker()
    }

    /**
     * Loads the stored home screen first if none is in memory yet (the start's refresh runs
     * before anything else asked for it).
     */
    fun refreshHomeScreen(customerNumber: String): Observable<HomeScreen> {
        // Each marker the stream emits maps to the cached screen, and an empty stream emits the
        // cached screen instead. Errors not mapped by defaultMarkerOnError end the stream.
        return homescreenStyleDownloader
            .refreshStyle(customerNumber, getHomeScreen().marker!!)
            .onErrorResumeNext(::defaultMarkerOnError)
            .doOnNext {
                Logger.logVerbose("Refresh style SUCCESS, updated marker= $it")
                Logger.logVerbose("Refresh style SUCCESS, homescreen.version=${it.layoutVersion}")
                // Saved only as pending; it becomes the current marker once provideHomeScreen
                // commits it.
                styleRepo.savePendingMarker(it)
                // Only the marker changes here; the screen content stays the one already loaded.
                homeScreen?.marker = it
            }
            .withRefreshLogging()
            .map { homeScreen!! }.defaultIfEmpty(homeScreen)
    }


    /**
     * The preference delegate ignores null, so passing null keeps the stored version.
     */
    fun saveVersion(homeScreenVersion: HomeScreenVersion?) {
        styleRepo.homeScreenVersion = homeScreenVersion
    }
}
