/*
 * Loads an entry by id, then tries to refresh its drug items through
 * ReloadAndUpdateInteractionEntry before emitting it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class LoadInteractionWithDetails(private val getInteractionById: InteractionEntryLoader,
                                 private val reloadInteractionDetailsIfPossibleUseCase: ReloadAndUpdateInteractionEntry) : IoMainSingle<InteractionEntry, Long> {

    override fun unscheduledStream(treatmentId: Long): Single<InteractionEntry> {
        // Only reload errors are caught; a failure to load the entry still fails the stream. The
        // value emitted is the entry as first loaded, not the updated copy that the reload saves.
        return getInteractionById.unscheduledStream(treatmentId).flatMap { entry ->
            // a failed reload still yields the stored entry
            reloadInteractionDetailsIfPossibleUseCase.unscheduledStream(entry)
                .toSingle { entry }
                .onErrorReturn{entry}
        }
    }
}
