/*
 * Backs the interaction check screen. Each public method starts one Rx chain from an interaction
 * use case, adds the subscription to a shared CompositeDisposable, and turns the result into a
 * value for one of three SingleEventLiveData outputs. Most success paths rebuild the list rows
 * through InteractionDetailsBuilder before posting them. Errors are always logged, and failed
 * loads also post ResetState. The subscriptions are disposed in onCleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories

import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.logError
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.plusAssign
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.TooManyInteractionCheckItemsException
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDetailsBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemAdder
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemLoader
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemRemover
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionRenamer
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.LoadInteractionWithDetails
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.RemoveDrugFromInteractionUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsState
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionWarning
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.disposables.CompositeDisposable

class InteractionCheckViewModel internal constructor(
    private val appPreferences: AppPreferences,
    private val getCurrentInteractionUseCase: LoadInteractionWithDetails,
    private val addDrugToInteractionUseCase: InteractionItemAdder,
    private val removeDrugFromnteractionUseCase: RemoveDrugFromInteractionUseCase,
    private val removeMultipleDrugsFromnInteractionUseCase: InteractionItemRemover,
    private val changeNameUseCase: InteractionRenamer,
    private val getInteractionWarningUseCase: InteractionItemLoader,
    private val populateIntenractionEntriesListUseCase: InteractionDetailsBuilder,
    private val navigationHelper: NavigationDrawerController,
    private val trackingManager: ScreenTracker2
) : ViewModel() {

    /**
     * addDrugs, removeMultipleDrugs and renameInteraction set this twice in a row: first the name
     * update, then the rebuilt rows.
     */
    val viewState = SingleEventLiveData<InteractionDetailsState>()
    /**
     * Written only by loadInteractionWarning, with the warning it loaded.
     */
    val warningState = SingleEventLiveData<InteractionWarning>()
    /**
     * Written only by loadInteractionEntry, carrying the entry itself without building list rows.
     */
    val currentEntry = SingleEventLiveData<InteractionEntry>()

    /**
     * Every subscription in this class is added here, so disposing it in onCleared cancels any
     * request still running.
     */
    private var disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * On success, posts the entry for the name header first, then the rows built from it.
     */
    fun addDrugs(interactionId: Long, drugs: List<Item> ) {
        disposables += addDrugToInteractionUseCase.addItems(interactionId, drugs)
                    .subscribe({ entry ->
                        viewState.value = InteractionDetailsState.InteractionNameUpdate(entry)
                        val listData = populateIntenractionEntriesListUseCase.buildItems(entry)
                        viewState.value = InteractionDetailsState.InteractionDetailsUpdated(listData)
                    }, { throwable ->
                        logErrorWithThrowable("Error when adding drugs to interaction", throwable)
                        // Hitting the item limit shows MaxFamsReached with the text stored in
                        // preferences under wwc.apps.max_fams. Any other error posts
                        // OnAddRemoveDrugError carrying the drugs that were requested.
                        viewState.value = when (throwable) {
                            is TooManyInteractionCheckItemsException ->
                                InteractionDetailsState.MaxFamsReached(appPreferences.getString("wwc.apps.max_fams"))
                            else -> InteractionDetailsState.OnAddRemoveDrugError(drugs)
                        }
                    })
    }

    /**
     * Relies on RemoveDrugFromInteractionUseCase emitting the edited entry even after it was
     * deleted. An empty items list means the entry no longer exists, so EmptyState is posted
     * instead of rows.
     */
    fun removeDrug(interactionId: Long, item: Item) {
        disposables += removeDrugFromnteractionUseCase.removeDrugFromInteraction(interactionId, item)
                .subscribe({ entry ->
                    if (entry.items.isEmpty()) {
                        // The empty branch tracks the edit screen; the non-empty branch tracks the
                        // rename screen after posting rows.
                        trackingManager.showInteractionCheckEdit()
                        viewState.value = InteractionDetailsState.EmptyState
                    } else {
                        val listData = populateIntenractionEntriesListUseCase.buildItems(entry)
                        viewState.value = InteractionDetailsState.InteractionDetailsUpdated(listData)
                        trackingManager.showInteractionCheckRename()
                    }
                }, { throwable ->
                    logErrorWithThrowable("Error when removing drug from interaction", throwable)
                })
    }

    /**
     * Unlike removeDrug, this posts the name update before the rows and tracks nothing when the
     * result is empty. Errors are only logged.
     */
    fun removeMultipleDrugs(interactionId: Long, item: List<Item> ) {
        disposables += removeMultipleDrugsFromnInteractionUseCase.removeItems( interactionId, item)
                .subscribe({ entry ->
                    if (entry.items.isEmpty()) {
                        viewState.value = InteractionDetailsState.EmptyState
                    } else {
                        viewState.value = InteractionDetailsState.InteractionNameUpdate(entry)
                        // autoScan is true when at least one drug was requested. For example, an
                        // empty list rebuilds the rows with autoScan false.
                        val entriesList = populateIntenractionEntriesListUseCase.buildItems(entry,
                                autoScan = !item.isEmpty())
                        viewState.value = InteractionDetailsState.InteractionDetailsUpdated(entriesList)
                        trackingManager.showInteractionCheckRename()
                    }
                }, { throwable ->
                    logErrorWithThrowable("Error when removing drug from interaction", throwable)
                })
    }

    /**
     * Builds the rows in edit mode with the given drugs marked and autoScan off. A failed load
     * posts ResetState.
     */
    fun loadMarkedForDeletion(currentId: Long, markedForDeletion: Set<Item>) {
        disposables += getCurrentInteractionUseCase.start(currentId)
                .subscribe({ entry ->
                    val listData = populateIntenractionEntriesListUseCase.buildItems(entry, editMode =  true,
                            markedForDeletionDrugs = markedForDeletion, autoScan = false)
                    viewState.value = InteractionDetailsState.InteractionDetailsEditMode(listData)
                }, { throwable ->
                    logErrorWithThrowable("Error when getting interaction from db", throwable)
                    viewState.value = InteractionDetailsState.ResetState
                })
    }

    /**
     * Always goes to the home screen through the navigation drawer controller, whatever
     * interaction is shown.
     */
    fun goBack() {
        navigationHelper.showHome()
    }

    /**
     * expanded defaults to true and is passed as autoScan, so a plain loadInteraction(id) builds
     * rows with autoScan on. Each successful load also tracks the result screen.
     */
    fun loadInteraction(interactionId: Long, expanded: Boolean = true) {
        disposables += getCurrentInteractionUseCase.start(interactionId)
                .subscribe({ entry ->
                    val listData = populateIntenractionEntriesListUseCase.buildItems(entry, autoScan =  expanded)
                    viewState.value = InteractionDetailsState.InteractionDetailsUpdated(listData)
                    trackingManager.showInteractionResult()
                }, { throwable ->
                    logErrorWithThrowable("Error when getting interaction from db", throwable)
                    viewState.value = InteractionDetailsState.ResetState
                })
    }

    /**
     * On success, posts the renamed entry, then rows with autoScan false. Errors are only logged
     * and post nothing, so the view keeps its last state.
     */
    fun renameInteraction(interactionId: Long, name: String) {
        disposables += changeNameUseCase.renameEntry(interactionId,name)
                        .subscribe({ entry ->
                            viewState.value = InteractionDetailsState.InteractionNameUpdate(entry)

                            val listData = populateIntenractionEntriesListUseCase.buildItems(entry,
                                    autoScan = false)
                            viewState.value = InteractionDetailsState.InteractionDetailsUpdated(listData)
                            trackingManager.showInteractionCheckRename()
                        }, { throwable ->
                            logErrorWithThrowable("Error when updating namme", throwable)
                        })
    }

    /**
     * Tracks the details screen before posting the loaded warning. Errors call logError with a
     * message only, without the throwable.
     */
    fun loadInteractionWarning(currentId: Long, drugId: Int,
                               type: InteractionDetailsHeader.InteractionType) {

        // loadItem takes the type before drugId, the reverse of this method's parameter order.
        disposables += getInteractionWarningUseCase.loadItem(currentId, type, drugId)
                        .subscribe({
                            trackingManager.showInteractionDetails()
                            warningState.value = it
                        }, {
                            logError("Error when getting interaction from db")
                        })
    }

    /**
     * Posts only to currentEntry and leaves viewState untouched. Failures are logged and post
     * nothing.
     */
    fun loadInteractionEntry(interactionId: Long) {
        disposables += getCurrentInteractionUseCase.start(interactionId)
                .subscribe({ entry ->
                    currentEntry.value = entry

                }, {
                    logError("Error when getting interaction from db")
                })
    }
}
