/*
 * Reloads each interaction item through ReloadInteractionItemUseCase and collects the results into
 * one list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem
import io.reactivex.Observable
import io.reactivex.Single

class ReloadInteractionItems(private val reloadSingleInteractionItemUseCase: ReloadInteractionItemUseCase) :
    IoMainSingle<List<InteractionItem>, List<InteractionItem>> {

    override fun unscheduledStream(interactionItems: List<InteractionItem>): Single<List<InteractionItem>> {
        // flatMapSingle emits results as they finish, so the list may not keep input order. An
        // empty input gives an empty list, and any failed reload fails the whole Single.
        return Observable.fromIterable(interactionItems)
            .flatMapSingle { reloadSingleInteractionItemUseCase.unscheduledStream(it) }
            .toList()
    }

}
