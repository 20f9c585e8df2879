/*
 * Forces a database update, then runs RemainingDelayCompletable with the time this step began, so
 * both finish as one Completable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import io.reactivex.Completable
import javax.inject.Inject

class ForceDbUpdateStep @Inject constructor(
    private val forceDBUpdateUseCase: ForceDbUpdateCompletable
): IoMainCompletable0 {

    override fun unscheduledStream(): Completable {
        // Read when the stream is built, not when it is subscribed.
        val startedAt: Long = System.currentTimeMillis()

        return forceDBUpdateUseCase.unscheduledStream()
                .andThen(
                    RemainingDelayCompletable()
                    .unscheduledStream(startedAt)
                )
    }
}
