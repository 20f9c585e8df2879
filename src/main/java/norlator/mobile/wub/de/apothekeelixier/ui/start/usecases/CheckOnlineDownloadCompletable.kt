/*
 * Starts the home screen download only when the online check emits true. When the device is
 * offline it completes at once without an error. unscheduledStream only builds the chain and adds
 * no scheduler.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DownloadNewHomeScreenUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IsOnlineUseCase
import io.reactivex.Completable

class CheckOnlineDownloadCompletable(
  private val downloadHomeScreenUseCase: DownloadNewHomeScreenUseCase,
  private val checkIsOnlineUseCase: IsOnlineUseCase
) : IoMainCompletable0 {
    override fun unscheduledStream(): Completable {
        return checkIsOnlineUseCase.unscheduledStream().flatMapCompletable {
            if (it.not()) Completable.complete() else downloadHomeScreenUseCase.start()
        }
    }
}
