/*
 * Implements InteractionManager over a local entry store and a remote interaction service. Store
 * calls are wrapped in fromCallable, so they run at subscription. updateInteractionsData is
 * different: it does its checks and PZN collection as soon as it is called, and only the service
 * request is deferred. Entries read through getAll are repaired by prepareEntry, which fills in a
 * missing date or name and writes the change back, so listing can also write. Entry objects are
 * changed in place, and the same objects are returned.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.business

import android.content.Context

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints.InteractionService
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence.InteractionEntryStore

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable

import mobile.wub.de.ModauApotheke.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InteractionManagerImpl(
    private val interactionService: InteractionService,
    private val interactionRepository: InteractionEntryStore,
    private val applicationContext: Context
) : InteractionManager {

    // Fills in a missing date or name and stores the entry if anything changed
    private fun prepareEntry(entry: InteractionEntry): InteractionEntry {
        // Records whether either field was filled in, so the store is written at most once per
        // entry.
        var shouldUpdate = false
        if (entry.date == null) {
            entry.date = Date()
            shouldUpdate = true
        }

        if (entry.name.isNullOrBlank()) {
            val dateString = entry.date?.let {
                SimpleDateFormat("d.M.yyyy", Locale.GERMAN).format(it)
            } ?: ""
            // The name is built from the date, which is why the date has to be filled in first.
            entry.name = applicationContext.getString(R.string.interaction_default_name, dateString)
            shouldUpdate = true
        }

        if (shouldUpdate) {
            interactionRepository.updateEntry(entry)
        }
        return entry
    }

    private fun prepareEntries(entryList: List<InteractionEntry>): Single<List<InteractionEntry>> {
        // Entries are handled one at a time in list order, and toList emits them together as one
        // list. Any store write made by prepareEntry happens during subscription.
        return Observable.fromIterable(entryList).map { entry ->
            prepareEntry(entry)
        }.toList()
    }

    override fun createInteractionEntry(entryDate : Date, drugItems: List<Item>): Single<InteractionEntry> {
        return Single.fromCallable<InteractionEntry> {
            val defaultName = SimpleDateFormat("d.M.yyyy", Locale.GERMAN).format(entryDate).let { formattedDate ->
                applicationContext.getString(R.string.interaction_default_name, formattedDate)
            }
            val entry = InteractionEntry(date = entryDate, name = defaultName)

            drugItems.forEach { item ->
                entry.addItem(item)
            }

            // The entry is stored before it is emitted.
            interactionRepository.createEntry(entry)
            entry
        }
    }

    override fun deleteInteractionWithId(dbId: Long): Completable {
        return Completable.fromCallable {
            interactionRepository.deleteEntryById(dbId)
        }
    }

    override fun getAll(): Single<List<InteractionEntry>> {
        return Single.fromCallable { interactionRepository.getAllEntries() }.flatMap { entryList ->
            prepareEntries(entryList)
        }
    }

    override fun getInteractionEntryWithId(dbId: Long): Single<InteractionEntry> {
        return Single.fromCallable { interactionRepository.getEntryById(dbId) }
    }

    override fun update(entry: InteractionEntry): Completable {
        return Completable.fromCallable {
            interactionRepository.updateEntry(entry)
        }
    }

    override fun updateInteractionsData(interactionEntry: InteractionEntry): Single<InteractionEntry> {
        // With fewer than two items, any earlier result is cleared and the entry is emitted
        // without a service call. This happens when the method is called, not on subscription.
        if (interactionEntry.items.isEmpty() || interactionEntry.items.size < 2) {
            interactionEntry.interaction = null
            return Single.just(interactionEntry)
        }

        // A null item, drug or pzn throws here, at call time, before any Single is returned. Only
        // one leading zero is removed, so 00123 becomes 0123.
        val pzns = interactionEntry.items.map { interactionItem ->
            var pzn = interactionItem.item!!.drug!!.pzn!!
            // A leading zero is stripped from the PZN
            if (pzn.startsWith('0')) {
                pzn = pzn.substring(1)
            }
            pzn
        }

        // The response replaces the interaction field of this same entry object.
        return interactionService.getInteractions(pzns).map(InteractionResponseApplier(interactionEntry))
    }
}
