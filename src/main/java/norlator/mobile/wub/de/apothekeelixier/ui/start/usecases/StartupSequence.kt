/*
 * Runs the startup work in a fixed order: download the home screen style, force the database
 * update, migrate user data if needed, then run RemainingDelayCompletable with the start time.
 * Each step starts only after the previous one completes, and an error in any step after the
 * download ends the chain.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.MigrationCompletable
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.WrappedIOException
import io.reactivex.Completable
import io.reactivex.functions.Predicate
import javax.inject.Inject
import javax.net.ssl.SSLException

class StartupSequence @Inject constructor(
    private val forceDBUpdateUseCase: ForceDbUpdateCompletable,
    private val downloadLatestHomeScreenStyleUseCase: CheckOnlineDownloadCompletable,
    private val migrateUserDataIfNeededUseCase: MigrationCompletable,
): IoMainCompletable0 {

    override fun unscheduledStream(): Completable {
        val startedAt: Long = System.currentTimeMillis()

        // retry(2) subscribes to the download again after each of the first two errors, whatever
        // their type. A third failure reaches the predicate retry, which restarts the whole
        // retried download, with no limit, while the error is a WrappedIOException or an
        // SSLException.
        return downloadLatestHomeScreenStyleUseCase.unscheduledStream()
            .retry(2)
            .retry(RetryableErrorPredicate)
            .andThen(
                forceDBUpdateUseCase.unscheduledStream()
            )
            .andThen(
                migrateUserDataIfNeededUseCase.unscheduledStream()
            )
            .andThen(
                RemainingDelayCompletable()
                .unscheduledStream(startedAt)
            )
    }

    // Only network and TLS failures are retried
    private object RetryableErrorPredicate: Predicate<Throwable> {

        override fun test(t: Throwable): Boolean = t is WrappedIOException || t is SSLException
    }
}
