/*
 * Decides whether to cache the latest home screen style by chaining two checks. Compatibility is
 * read first, then the newer-than-local check runs and its result is combined with it through
 * CompatibleAndNewerFunction.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import io.reactivex.Completable

class DownloadNewHomeScreenUseCase(
    private val cacheLatestHomeScreenStyleUseCase: CacheLatestHomeScreenStyleUseCase,
    private val onlineCompatibleWithAppUseCase: HomeScreenSupportedVersionUseCase,
    private val onlineHomeScreenIsNewerThanLocalUseCase: HomeScreenUpdateCheck
) : IoMainCompletable0 {

    // Caches the online home screen only if it is compatible with the app and newer than the local one
    override fun unscheduledStream(): Completable {
        // The newer check runs even when the style is incompatible, because flatMap always
        // subscribes to it. A false result completes without caching, and an error from either
        // check ends the stream with that error.
        return onlineCompatibleWithAppUseCase.unscheduledStream()
            .flatMap { onlineCompatible ->
                onlineHomeScreenIsNewerThanLocalUseCase.unscheduledStream()
                    .map(CompatibleAndNewerFunction(onlineCompatible))
            }.flatMapCompletable { downloadNewHomeScreen ->
                if (downloadNewHomeScreen) cacheLatestHomeScreenStyleUseCase.unscheduledStream()
                else Completable.complete()
            }
    }
}
