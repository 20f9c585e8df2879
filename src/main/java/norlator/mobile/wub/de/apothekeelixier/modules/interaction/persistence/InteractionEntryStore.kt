/*
 * Wraps an ORMLite Dao for InteractionEntry rows with create, read, update and delete calls. Any
 * failure from the Dao comes back as a PersistenceException. Each method is a single Dao call,
 * except deleteAllEntries, which makes a query and then a delete. The store keeps no state of its
 * own beyond the entry Dao.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.misc.TransactionManager

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

import java.sql.SQLException

class InteractionEntryStore(
    private val mInteractionEntryDao: Dao<InteractionEntry, Long>,
    mInteractionItemDao: Dao<InteractionItem, Long>,
    mTransactionManager: TransactionManager) {

    // ===========================================================
    // Methods
    // ===========================================================
    fun createEntry(newEntry: InteractionEntry): Int {
        try {
            // Returns the row count the Dao reports for the insert. Every exception type is
            // wrapped here, not only SQLException.
            return mInteractionEntryDao.create(newEntry)
        } catch (e: Exception) {
            throw PersistenceException(e)
        }

    }

    @Throws(PersistenceException::class)
    fun deleteEntryById(entryId: Long) {
        try {
            mInteractionEntryDao.deleteById(entryId)
        } catch (e: Exception) {
            throw PersistenceException(e)
        }

    }

    @Throws(PersistenceException::class)
    fun deleteAllEntries(): Boolean {

        try {

            // Loads every row first and then deletes exactly that list. The method returns true
            // when the Dao reports as many deleted rows as were loaded, so an empty table gives 0
            // == 0 and returns true. Only SQLException is wrapped here, unlike the other methods.
            val itemsToDelete = mInteractionEntryDao.queryForAll()
            val itemsCount = itemsToDelete.size
            val deletedItemsCount = mInteractionEntryDao.delete(itemsToDelete)

            Logger.logVerbose("deleteAllInteractionEntries done (itemsToDelete= $itemsCount, deletedItemsCount= $deletedItemsCount)")

            return itemsCount == deletedItemsCount

        } catch (e: SQLException) {
            throw PersistenceException(e)
        }

    }

    @Throws(PersistenceException::class)
    fun getAllEntries(): List<InteractionEntry> {
        try {
            return mInteractionEntryDao.queryForAll()
        } catch (e: Exception) {
            throw PersistenceException(e)
        }

    }

    @Throws(PersistenceException::class)
    fun getEntryById(entryId: Long): InteractionEntry {
        try {
            return  mInteractionEntryDao.queryForId(entryId)
        } catch (e: Exception) {
            throw PersistenceException(e)
        }

    }

    fun updateEntry(entry: InteractionEntry): Int {

        val rowCount: Int

        try {
            // rowCount is the number of rows the Dao reports as updated for this entry.
            rowCount = mInteractionEntryDao.update(entry)
        } catch (e: Exception) {
            throw PersistenceException(e)
        }

        return rowCount
    }
}
