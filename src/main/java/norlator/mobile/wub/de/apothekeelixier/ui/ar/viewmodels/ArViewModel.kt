/*
 * Holds the scanner logic behind ArActivity. start records the screen, raises the tutorial event
 * once by flipping a preference, and loads marker availability. Scanned plans and PZNs start Rx
 * work whose results land in the LiveData fields. Plan parsing is held to one at a time through
 * the parsing field, while marker loading and drug saving are collected in a CompositeDisposable;
 * onCleared ends both.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.plusAssign
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.FoundMedicationPlanItems
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.ArAvailabilityUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.OnlinePlanParser
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.PendingDrugSaver
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * The scanner's state: the tutorial on first use, whether the magazine markers are loaded, and
 * what a scanned code gives: the items of a medication plan, or a drug saved by its PZN.
 */
class ArViewModel(
    private val appPreferences: AppPreferences,
    private val arAvailabilityUseCase: ArAvailabilityUseCase,
    private val pendingDrugSaver: PendingDrugSaver,
    private val onlinePlanParser: OnlinePlanParser,
    private val screenTracker: ScreenTracker
) : ViewModel() {

    val showTutorial = SingleEventLiveData<Unit>()
    val markersAvailable = MutableLiveData<Boolean>()
    val foundItems = SingleEventLiveData<FoundMedicationPlanItems>()
    val planFailed = SingleEventLiveData<Throwable>()
    val drugSaved = SingleEventLiveData<String>()

    private val disposables = CompositeDisposable()

    /** The plan being parsed; a code seen again meanwhile is not parsed twice. */
    private var parsing: Disposable = Disposables.disposed()

    override fun onCleared() {
        parsing.dispose()
        disposables.dispose()
        super.onCleared()
    }

    fun start() {
        screenTracker.scanner(CHAPTER)
        // The flag is stored before the event is raised, so the tutorial is offered only on the
        // first start.
        if (!appPreferences.isArTutorialShown) {
            appPreferences.setArTutorialShown(true)
            showTutorial.value = Unit
        }
        // A failed load is logged and reported as false, so observers see that no markers are
        // available rather than no value.
        disposables += arAvailabilityUseCase.start().subscribe({ markersAvailable.value = it }, {
            logErrorWithThrowable("Could not load the AR markers", it)
            markersAvailable.value = false
        })
    }

    fun onPlanScanned(payload: String) {
        // While a parse runs, isDisposed is false and the new code is dropped; once that
        // subscription has ended, the next scanned plan is parsed.
        if (!parsing.isDisposed) return
        parsing = onlinePlanParser.start(payload).subscribe({
            screenTracker.foundMedications(CHAPTER)
            foundItems.value = it
        }, {
            logErrorWithThrowable("Could not read the medication plan", it)
            planFailed.value = it
        })
    }

    fun onPznScanned(pzn: String) {
        // Unlike plans, PZN saves are not limited to one at a time: each subscription joins
        // disposables, and a failure is only logged, so drugSaved gets no value.
        disposables += pendingDrugSaver.saveDrugByPzn(pzn).ioMain().subscribe({
            screenTracker.scanSuccess(CHAPTER)
            drugSaved.value = pzn
        }, { logErrorWithThrowable("Could not find the drug $pzn", it) })
    }

    companion object {
        private const val CHAPTER = "AR_Scanner"
    }
}
