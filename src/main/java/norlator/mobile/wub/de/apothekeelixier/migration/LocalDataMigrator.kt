/*
 * Refreshes locally stored drug items against the server, turns drugs the server no longer knows
 * into freetext items and reloads every stored interaction. migrate runs three blocking steps in
 * order inside one Completable. First, each DRUG item's drug is fetched again by pzn and saved.
 * Next, items answered with NOT_FOUND lose their interaction links and reminders and are stored as
 * FREETEXT. Last, each interaction entry gets its interactions fetched again from the pzns of its
 * items.
 */
package norlator.mobile.wub.de.apothekeelixier.migration

import android.content.Context
import com.j256.ormlite.dao.Dao
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints.InteractionService
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.ApiStatusCode
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.mapToStatusCode
import io.reactivex.Completable
import mobile.wub.de.ModauApotheke.R

class LocalDataMigrator(private val itemDao: Dao<Item, Long>,
                        private val drugDao: Dao<Drug, String>,
                        private val reminderDao: Dao<Reminder, Long>,
                        private val drugManager: DrugManager,
                        private val interactionEntryDao: Dao<InteractionEntry, Long>,
                        private val interactionItemDao: Dao<InteractionItem, Long>,
                        private val interactionService: InteractionService,
                        private val context: Context) {

    /**
     * Each item's drug row is deleted and the item is saved as FREETEXT, and saveItem writes the
     * drug only for DRUG items, so no drug row is created again.
     */
    private fun convertDrugItemsToFreetext(items: List<Item>) {
        items.forEach {
            drugDao.delete(it.drug)
            it.itemType = Item.ItemType.FREETEXT
            saveItem(it)
        }
    }

    /**
     * An entry's items are walked over a toList copy so that entry.items can be changed inside the
     * loop; items are matched by _id.
     */
    private fun removeInteractionsFor(items: List<Item>) {
        interactionEntryDao.queryForAll()?.let { interactionEntries ->
            items.forEach { item ->
                interactionEntries.forEach { interactionEntry ->
                    interactionEntry.items.toList().forEach { interactionItem ->
                        if (interactionItem.item!!._id == item._id) {
                            interactionItemDao.delete(interactionItem)
                            interactionEntry.items.remove(interactionItem)
                            interactionEntryDao.createOrUpdate(interactionEntry)
                        }
                    }
                    // Example: an entry with items A and B where A is converted keeps B, but if
                    // both A and B are converted, the emptied entry is deleted.
                    if (interactionEntry.items.isEmpty()) {
                        interactionEntryDao.delete(interactionEntry)
                    }
                }
            }
        }
    }

    /**
     * Every reminder is checked against every converted item, and those whose item has the same
     * _id are deleted.
     */
    private fun removeRemindersFor(items: List<Item>) {
        reminderDao.queryForAll()?.let { reminders ->
            items.forEach { item ->
                reminders.forEach { reminder ->
                    if (reminder.item!!._id == item._id) {
                        reminderDao.delete(reminder)
                    }
                }
            }
        }
    }

    private fun convertItems(items: List<Item>) {
        // An empty list does nothing.
        if (items.isNotEmpty()) {
            removeInteractionsFor(items)
            removeRemindersFor(items)
            convertDrugItemsToFreetext(items)
        }
    }

    /**
     * FREETEXT items are written without touching the drug table.
     */
    private fun saveItem(item: Item) {
        if (item.itemType == Item.ItemType.DRUG) {
            drugDao.createOrUpdate(item.drug)
        }
        itemDao.createOrUpdate(item)
    }

    // Drugs the server no longer knows are returned so they can be turned into freetext items
    private fun refreshDrugItems(): MutableList<Item> {
        val convertToFreetext = mutableListOf<Item>()
        itemDao.queryForEq("itemType", Item.ItemType.DRUG).forEach { item ->
            try {
                val pzn = item.drug!!.pzn
                item.drug = drugManager.getDrug(pzn).blockingGet()
                saveItem(item)
            } catch (ex: Throwable) {
                if (mapToStatusCode(ex) == ApiStatusCode.NOT_FOUND) {
                    // The pzn is read before the drug is replaced with an empty Drug and kept in
                    // the freetext, so the product number stays visible.
                    val pzn = item.drug!!.pzn
                    item.drug = Drug()
                    item.freetext = context.getString(R.string.migration_freetext_pzn, pzn)
                    convertToFreetext.add(item)
                } else {
                    throw ex
                }
            }
        }

        return convertToFreetext
    }

    private fun refreshInteractions() {
        interactionEntryDao.queryForAll().forEach { interactionEntry ->
            val list = mutableListOf<String>()
            interactionEntry.items.forEach { interactionItem ->
                list.add(interactionItem.item!!.drug!!.pzn!!)
                interactionService.getInteractions(list)
            }
            // All pzns of the entry's items are sent in one blocking request, and the result
            // replaces the stored interaction.
            interactionEntry.interaction = interactionService.getInteractions(list).blockingGet()
            interactionEntryDao.createOrUpdate(interactionEntry)
        }
    }

    fun migrate(): Completable {
        // Nothing runs until the Completable is subscribed, and an exception thrown by any step
        // becomes its error; the 0 only gives the callable a value.
        return Completable.fromCallable {
            val convertToFreetext = refreshDrugItems()
            // Converted items leave the interaction entries before refreshInteractions runs, which
            // reads each linked item's drug pzn with !!.
            convertItems(convertToFreetext)
            refreshInteractions()
            0
        }
    }

}
