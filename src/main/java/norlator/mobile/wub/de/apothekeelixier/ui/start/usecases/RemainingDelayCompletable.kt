package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.UnscheduledCompletable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class RemainingDelayCompletable(
  private val timeUnit: TimeUnit = TimeUnit.SECONDS,
  private val delay: Long = 3,
  private val currentTimeMillisSupplier: () -> Long = CurrentTimeMillisSupplier
) : UnscheduledCompletable<Long> {

    /**
     * Build a [Completable] that waits for the rest of the delay, counted
     * from the given start timestamp. The [Completable] will complete after
     * the necessary remaining milliseconds or immediately if the time has
     * elapsed.
     *
     * @param startMillis start time in [TimeUnit.MILLISECONDS]
     * @return delayed completable
     */
    fun completableAfter(startMillis: Long): Completable {
        // A start time in the future, for example after a clock change, counts as zero elapsed
        // time.
        val elapsedTime = (currentTimeMillisSupplier.invoke() - startMillis).takeIf { it >= 0 }
                ?: 0
        // With the default of 3 s, a start 1200 ms ago waits 1800 ms more. A start 3500 ms ago
        // gives 0.
        val remainingDelay = (delayMillis() - elapsedTime).takeIf { it >= 0 } ?: 0

        return when (remainingDelay) {
            // Completes right away when no time is left; otherwise the timer fires on the main
            // thread.
            0L -> Completable.complete()
            else -> Completable.timer(
                    remainingDelay,
                    TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread()
            )
        }
    }

    override fun unscheduledStream(value: Long): Completable = completableAfter(value)

    private fun delayMillis(): Long = timeUnit.toMillis(delay)

    private object CurrentTimeMillisSupplier : () -> Long {
        override fun invoke(): Long = System.currentTimeMillis()
    }
}
