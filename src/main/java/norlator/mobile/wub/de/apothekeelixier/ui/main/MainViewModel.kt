/*
 * Drives the main screen: initialize subscribes to the current pharmacy, and that subscription
 * also starts listening for onboarding changes. Each pharmacy that arrives is pushed to
 * pharmacyDetailsLiveData, and then a fresh dialog queue is requested from MainMessageStreams.
 * That queue feeds dialogLiveData one HomeScreenEvent at a time. Every user callback advances the
 * queue through showNextDialog. All subscriptions are held in one CompositeDisposable, which
 * onCleared disposes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main

import android.app.Activity
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityManager
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.MainMessageStreams
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.OnboardingShownStream
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.Deque
import java.util.LinkedList

class MainViewModel(
        private val appPreferences: AppPreferences,
        private val trackingManager: ScreenTracker2,
        private val securityManager: SecurityManager,
        private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
        private val createMainScreenDialogsQueUseCase: MainMessageStreams,
        private val listenToOnboardingShowUseCase: OnboardingShownStream): ViewModel() {

    /**
     * Holds every subscription made here so that onCleared can end them all with one call.
     */
    private var disposables = CompositeDisposable()

    private val pharmacyDetailsLiveData = SingleEventLiveData<PharmacyDetails>()

    fun getPharmacyDetailsLiveData() = pharmacyDetailsLiveData

    private val dialogLiveData = SingleEventLiveData<HomeScreenEvent>()
    fun getDialogLiveData() = dialogLiveData

    /**
     * Each emission of the dialog stream replaces this whole deque, so events still waiting in an
     * earlier queue are dropped. The dialog steps append with add and this class takes with pop
     * from the head, so events leave in the order they were added.
     */
    private var dialogQueue: Deque<HomeScreenEvent> = LinkedList<HomeScreenEvent>()

    /**
     * Calls optInTracking before advancing, so the tracking call happens before the next event
     * reaches observers.
     */
    private fun resetAndShowNextDialog() {
        trackingManager.optInTracking()
        showNextDialog()
    }

    private fun loadDialogQueue() {
        createMainScreenDialogsQueUseCase.start()
                .subscribe(Consumer {
                    dialogQueue = it
                    showNextDialog()
                }, ErrorLoggingConsumer("Could not process dialogsque"))
                .register(disposables)
    }

    /**
     * An empty queue yields HomeScreenEvent.Closed instead of a pop, because pop on an empty deque
     * throws. Calling again on an empty queue emits Closed again. Example: the queue
     * [PharmacyMessage, NoData] gives PharmacyMessage, then NoData, then Closed.
     */
    private fun showNextDialog() {
        val next = if (dialogQueue.isNotEmpty()) {
            dialogQueue.pop()
        } else {
            HomeScreenEvent.Closed
        }
        dialogLiveData.setValue(next)
    }

    /**
     * Starts as an already disposed handle, so the first dispose call in observeOnboardingChanges
     * does nothing.
     */
    private var onboardingDisposable: Disposable = Disposables.disposed()

    private fun observeOnboardingChanges() {
        // Ending the previous listener first stops repeated calls from stacking onboarding
        // subscriptions that would each advance the queue.
        onboardingDisposable.dispose()
        val disposable = listenToOnboardingShowUseCase.start()
                .subscribe(Consumer {
                    // Any onboarding emission advances the dialog queue by one, whatever its
                    // value.
                    showNextDialog()
                }, ErrorLoggingConsumer("Error while listening to onboarding changes")
                )
        disposable.register(disposables)
        onboardingDisposable = disposable
    }

    private var pharmacyDisposable: Disposable = Disposables.disposed()

    private fun loadCurrentPharmacy() {
        // As in observeOnboardingChanges, calling initialize again replaces the pharmacy
        // subscription instead of adding a second one.
        pharmacyDisposable.dispose()
        val disposable = getCurrentPharmacyUseCase.observePharmacy()
                .doOnSubscribe(Consumer {
                    observeOnboardingChanges()
                }).ioMain()
                .subscribe(
                        Consumer {
                            // load pharmacy
                            pharmacyDetailsLiveData.setValue(it)
                            // then dialog que
                            loadDialogQueue()
                        },
                        ErrorLoggingConsumer("Could not load current pharmacy"))
        disposable.register(disposables)
        pharmacyDisposable = disposable
    }

    fun initialize() {
        trackingManager.updateListener(false)
        loadCurrentPharmacy()
    }

    fun onDialogNextRequested() {
        showNextDialog()
    }

    fun onDialogSkipped() {
        showNextDialog()
    }

    fun onOnboardingChanged() {
        resetAndShowNextDialog()
    }

    fun onDialogClosed() {
        showNextDialog()
    }

    fun onHintAcknowledged() {
        appPreferences.setUserNeedsToBeInformedAboutRemindersUpdate(false)
        showNextDialog()
    }

    fun onSecurityPromptCompleted() {
        securityManager.clearLockFlag()
        showNextDialog()
    }

    /**
     * Subscribes the tracking state with true for the given activity, then advances in the same
     * way as onOnboardingChanged.
     */
    fun enableTrackingAndContinue(activity: Activity) {
        trackingManager.subscribeTrackingState(true, activity)
        resetAndShowNextDialog()
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the pharmacy, onboarding and dialog-queue subscriptions together, because each one
        // was registered in this composite.
        disposables.dispose()
    }
}
