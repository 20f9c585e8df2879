/*
 * Drives the interaction history list by fetching stored interaction entries, ordering them newest
 * first, marking the one whose database id matches a given id, and publishing the result through
 * the single state LiveData. An empty result publishes HistoryReset instead of a list.
 * loadInteractionsForItem passes the item id to the deleter, publishes the returned list the same
 * way, and then publishes a DeletedInteraction, so observers see two state values in a row. Both
 * streams go through ioMain and register into subscriptions, which onCleared disposes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDeleter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionLister
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionEntryModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionHistoryState
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionHistoryState.DeletedInteraction
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionHistoryState.HistoryListUpdate
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionHistoryState.HistoryReset
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.disposables.CompositeDisposable

class InteractionListViewModel(
    private val getAllInteractionsUseCase: InteractionLister,
    private val deleteInteractionUseCase: InteractionDeleter,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Plain MutableLiveData holds only its latest value, so an observer that attaches late sees
     * only the last state set.
     */
    val state = MutableLiveData<InteractionHistoryState>()
    private val subscriptions = CompositeDisposable()

    fun loadAllInteractions(interactionEntryId: Long) {
        getAllInteractionsUseCase.getAllInteractions()
            .ioMain()
            .subscribe({
                // For example, with interactionEntryId 7, an older entry with dbId 7 and a newer
                // entry with a null dbId, the list is the newer entry unselected followed by the
                // older entry selected. A null dbId never counts as selected.
                state.value = if (it.isEmpty()) {
                    HistoryReset
                } else {
                    HistoryListUpdate(it.sortedByDescending { it.date }
                        .map { entry ->
                            InteractionEntryModel(
                                entry.dbId?.let { dbId -> dbId == interactionEntryId }
                                    ?: false, entry
                            )
                        })
                }
            }, {
                // Errors are only logged, and state keeps its previous value.
                logErrorWithThrowable("Getting all interactions failed", it)
            })
            .register(subscriptions)
    }

    fun loadInteractionsForItem(itemId: Long, activeInteractionEntryId: Long?) {
        deleteInteractionUseCase.deleteInteraction(itemId)
            .ioMain()
            .subscribe({ interactions ->
                val models = interactions.sortedByDescending { it.date }
                    .map { InteractionEntryModel(activeInteractionEntryId == it.dbId, it) }
                // Here a null activeInteractionEntryId matches entries whose dbId is null, unlike
                // loadAllInteractions, which never selects a null dbId.
                state.value = models
                    .run {
                        if (interactions.isEmpty()) HistoryReset else HistoryListUpdate(this)
                    }
                // Last entry matching the active id, unless the deleted item was the active one
                val next = models.filter { (activeInteractionEntryId == null || itemId != activeInteractionEntryId) && activeInteractionEntryId == it.entry.dbId }
                // For example, active id 5 with itemId 3 yields the last model with dbId 5, while
                // itemId 5 yields an empty list and so DeletedInteraction(null). Because state
                // keeps only its latest value, an observer attaching after this point gets only
                // the DeletedInteraction.
                state.value = DeletedInteraction(next.lastOrNull())
            }, {
                logErrorWithThrowable("Getting all interactions failed", it)
            }
            ).register(subscriptions)
    }

    /**
     * Reads the same wwc.legalnotice key that InteractionCheckViewModel2 uses, directly from
     * preferences and not through state.
     */
    fun getLegalNotice() =
        appPreferences.getString("wwc.legalnotice")

    /**
     * After dispose, the composite also disposes anything added to it later.
     */
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
}
