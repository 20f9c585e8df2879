/*
 * Declares the reactive operations on saved interaction entries: listing them, creating one from a
 * date and drug items, loading and deleting by database id, saving changes, and fetching
 * interaction data for an entry.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.business

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

interface InteractionManager {
    fun getAll(): Single<List<InteractionEntry>>

    fun createInteractionEntry(entryDate: Date, drugItems: List<Item>): Single<InteractionEntry>

    fun getInteractionEntryWithId(dbId: Long): Single<InteractionEntry>

    fun deleteInteractionWithId(dbId: Long) : Completable

    fun update(entry: InteractionEntry): Completable

    fun updateInteractionsData(interactionEntry: InteractionEntry): Single<InteractionEntry>
}
