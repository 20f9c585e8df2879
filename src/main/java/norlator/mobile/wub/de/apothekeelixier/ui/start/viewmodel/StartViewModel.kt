/*
 * Drives the splash screen as a queue of SplashState values that the UI receives one at a time
 * through stateEvents. startSplashScreenQueue builds the queue, and handleQue pops the head and
 * publishes it. For Loading and PharmacySplash, handleQue also starts background work whose
 * completion pops the next state. Other states stay put until the UI calls advanceQueue or
 * startIgnoreAvoData. Each kind of work keeps one Disposable, which is replaced on every restart
 * and disposed in onCleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SchedulePharmacyUpdateUseCase
import norlator.mobile.wub.de.apothekeelixier.splash.state.SplashState
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ChangeAppPharmacyStep
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ForceDbUpdateStep
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.MigrationCompletable
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.StartQueueSource
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.StartupSequence
import norlator.mobile.wub.de.apothekeelixier.utils.AppUpdateException
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.RetrofitException
import io.reactivex.disposables.Disposables
import java.util.Deque
import java.util.LinkedList

class StartViewModel(
    private val ignoreAvoDataUseCase: MigrationCompletable,
    resetPharmacyDetailsForChangeUseCase: ChangeAppPharmacyStep,
    private val buildSplashScreenQueUseCase: StartQueueSource,
    private val oneTimeInitWorkUseCase: ForceDbUpdateStep,
    private val pharmacyInitWorkUseCase: StartupSequence,
    private val periodicPharmacyUpdates: SchedulePharmacyUpdateUseCase
) : ViewModel(), LifecycleObserver {

    //region Private fields

    private var pharmacyInitDisposable = Disposables.empty()
    /**
     * Each task gets its own Disposable, so restarting one task never cancels another.
     */
    private var ignoreAvoDisposable = Disposables.empty()
    private var oneTimeInitDisposable = Disposables.empty()
    private var splashQueueDisposable = Disposables.empty()
    private var periodicUpdatesDisposable = Disposables.empty()

    /**
     * Shared by every callback below; when it is empty, handleQue publishes nothing.
     */
    private var pendingStates: Deque<SplashState> = LinkedList()

    //endregion

    val stateEvents = SingleEventLiveData<SplashState>()

    /**
     * Runs the one-time init work and advances the queue once it completes.
     */
    private fun startOneTimeInitWork() {
        // Disposing the previous run first means at most one run can call handleQue, so the queue
        // is not advanced twice for one state.
        oneTimeInitDisposable.dispose()
        oneTimeInitDisposable = oneTimeInitWorkUseCase.start().subscribe(
            { handleQue() },
            { handleQue(it) }
        )
    }

    /**
     * Runs the pharmacy init work and advances the queue once it completes; errors are also logged.
     */
    private fun startPharmacyInitWork() {
        pharmacyInitDisposable.dispose()
        pharmacyInitDisposable = pharmacyInitWorkUseCase.start().subscribe(
            { handleQue() },
            {
                handleQue(it)
                logErrorWithThrowable("doPharmacyInitWork", it)
            }
        )
    }

    /**
     * Throws away the remaining queue and puts in one state that matches the error type. For
     * example, an AppUpdateException leaves the queue as [Refreshing], which handleQue then pops
     * and publishes at once.
     */
    private fun handleError(thr: Throwable) {
        pendingStates = when (thr) {
            is RetrofitException -> LinkedList(listOf(SplashState.Cancelled))
            is AppUpdateException -> LinkedList(listOf(SplashState.Refreshing))
            else -> LinkedList(listOf(SplashState.ErrorDownloadingPharmacy(thr)))
        }
        handleQue()
        thr.printStackTrace()
    }

    /***
     * Takes the next state from the queue and advances the process.
     *
     * @param error - Throwable (if any) that caused the state transision.
     */
    private fun handleQue(error: Throwable? = null) {
        // A RetrofitException replaces whatever is left with Cancelled. Any other error leaves the
        // queue alone, so the next state is popped just as on success.
        if (error is RetrofitException) {
            pendingStates = LinkedList(listOf(SplashState.Cancelled))
        }

        if (pendingStates.isNotEmpty()) {
            val state = pendingStates.pop()
            // The work is started before its state is published; when that work finishes, it calls
            // handleQue again to move on.
            when (state) {
                is SplashState.Loading -> startOneTimeInitWork()
                is SplashState.PharmacySplash -> startPharmacyInitWork()
                else -> {}
            }
            stateEvents.value = state
        }
    }

    /**
     * Disposing here stops late callbacks from changing the queue or stateEvents once the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        pharmacyInitDisposable.dispose()
        ignoreAvoDisposable.dispose()
        periodicUpdatesDisposable.dispose()
        oneTimeInitDisposable.dispose()
        splashQueueDisposable.dispose()
    }

    //region Public actions

    /** Determines what kind of queue should be presented and issues its initialization. */
    fun startSplashScreenQueue() {
        splashQueueDisposable.dispose()
        splashQueueDisposable = buildSplashScreenQueUseCase.start().subscribe({


            // Replaces any earlier queue entirely instead of adding to it.
            pendingStates = it; /** Enqueue picked splash sequence.*/
            handleQue() /** And start needed actions.*/
        }, this::handleError /** Notify unhandled errors on UI */)
    }


    /**
     * Runs the user-removal completable and then moves the queue forward; an error takes the same
     * path as in handleQue.
     */
    fun startIgnoreAvoData() {
        ignoreAvoDisposable.dispose()
        ignoreAvoDisposable = ignoreAvoDataUseCase.start().subscribe(
            { handleQue() },
            { handleQue(it) }
        )
    }

    fun advanceQueue() {
        handleQue()
    }

    /**
     * The queue is cleared first, so leftover states cannot be popped before the new queue is
     * assigned.
     */
    fun restartQueue() {
        pendingStates.clear()
        startSplashScreenQueue()
    }

    /**
     * Runs on every ON_START of the observed lifecycle. Its subscription is not kept, and failures
     * are only logged.
     */
    @SuppressLint("CheckResult")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun scheduledUpdates() {
        periodicPharmacyUpdates.start().subscribe(
            {},
            ErrorLoggingConsumer("Could not schedule updates correctly")
        )
    }

    //endregion
}
