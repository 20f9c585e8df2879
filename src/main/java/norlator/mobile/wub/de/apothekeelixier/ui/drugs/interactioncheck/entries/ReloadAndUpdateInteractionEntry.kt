/*
 * Refreshes the drug items of an entry and saves the entry with them. Items are filtered, reloaded
 * by ReloadInteractionItems, then passed to InteractionUpdateCompletable in a copy of the entry.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Completable
import io.reactivex.Single

class ReloadAndUpdateInteractionEntry(private val reloadInteractionItemsUseCase: ReloadInteractionItems,
                                      private val updateInteractionEntryUseCase: InteractionUpdateCompletable) : IoMainCompletable<InteractionEntry> {

    override fun unscheduledStream(entry: InteractionEntry): Completable {
        // The filter runs only on subscription. Items with a null item are left out of the reload
        // and so are missing from the saved copy.
        return Single.fromCallable { entry.items.filter { it.item != null } }
            .flatMap { reloadInteractionItemsUseCase.unscheduledStream(it) }
            .flatMapCompletable { updateInteractionEntryUseCase.unscheduledStream(entry.copy(items = it.toMutableList())) }
    }
}
