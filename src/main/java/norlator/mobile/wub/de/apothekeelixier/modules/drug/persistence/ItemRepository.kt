/*
 * Wraps four ORMLite DAOs: one for items and three for the drug, drug-details and photo records
 * attached to them. Every SQLException is rethrown as PersistenceException. Reads fill a missing
 * item order from the item id, so callers always get a position to sort by. saveItem writes the
 * item first and then, by item type, its drug and details or its photo. attachDrugDetails adds the
 * details onto a drug item that was already loaded.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence

import com.j256.ormlite.dao.Dao

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

import java.sql.SQLException

class ItemRepository(private val mItemDao: Dao<Item, Long>,
                     private val mDrugDao: Dao<Drug, String>,
                     private val mDrugDetailsDao: Dao<DrugDetails, String>,
                     private val mPhotoDao: Dao<Photo, Long>) {

    /**
     * A null item passes through unchanged. An item with id 7 and no order gets order 7 in memory
     * only, because nothing is written back to the table.
     */
    private fun setDefaultOrder(item: Item?): Item? {
        if (item != null && item.order == null) {
            item.order = item._id
        }
        return item
    }

    /**
     * Changes the list's items in place and returns the same list.
     */
    private fun setDefaultOrders(items: List<Item>): List<Item> = items.apply {
        forEach { item ->
            item.apply {
                if (this.order == null) this.order = this._id
            }
        }
    }

    fun deleteAllItems(): Boolean {
        return try {
            val itemsToDelete = mItemDao.queryForAll()
            val itemsToDeleteCount = itemsToDelete.size
            val deletedItemsCount = mItemDao.delete(itemsToDelete)
            Logger.logVerbose("deleteAllItems done (itemsToDelete= $itemsToDeleteCount, deletedItemsCount= $deletedItemsCount)")
            // True only when the delete count equals the number queried. An empty table gives 0 ==
            // 0, which is true.
            deletedItemsCount == itemsToDeleteCount
        } catch (sqlEx: SQLException) {
            throw PersistenceException(sqlEx)
        }
    }

    /**
     * Gives null without any query when the DAO is not an ItemDao.
     */
    fun findEqualItem(data: Item) = try {
        (mItemDao as? ItemDao)?.equalItem(data)
    } catch (sqlEx: SQLException) {
        throw PersistenceException(sqlEx)
    }

    fun getFavourites() = try {
        mItemDao.queryBuilder().where().eq("is_favourite", true).query().apply { setDefaultOrders(this) }
    } catch (sqlEx: SQLException) {
        throw PersistenceException(sqlEx)
    }

    fun getItemById(id: Long) = try {
        setDefaultOrder(mItemDao.queryForId(id))
    } catch (sqlEx: SQLException) {
        throw PersistenceException(sqlEx)
    }

    fun getItemByPzn(pzn: String) = try {
        // Drug(pzn) serves as the value to match against the foreign "drug" column. The result is
        // the first match, or null when nothing matches.
        setDefaultOrder(mItemDao.queryBuilder().where().eq("drug", Drug(pzn)).queryForFirst())
    } catch (sqlEx: SQLException) {
        throw PersistenceException(sqlEx)
    }

    fun attachDrugDetails(item: Item) = try {
        if (item.itemType == Item.ItemType.DRUG) {
            // Only drug items are touched. If no details row exists for the pzn, the drug keeps
            // the details it already had.
            item.getDrug()?.let { drug -> mDrugDetailsDao.queryForId(drug.pzn)?.let { drugDetails -> drug.details = drugDetails } }
        }
        item
    } catch (sqlEx: SQLException) {
        throw PersistenceException(sqlEx)
    }

    fun saveItem(updateItem: Item) = try {
        // The item row is written before its dependent drug or photo rows.
        mItemDao.createOrUpdate(updateItem)
        when (updateItem.itemType) {
            Item.ItemType.DRUG -> {
                mDrugDao.createOrUpdate(updateItem.getDrug())
                // Details are saved only when the drug carries them. Other item types save nothing
                // besides the item row.
                updateItem.drug?.details?.let { drugDetails -> mDrugDetailsDao.createOrUpdate(drugDetails) }
            }
            Item.ItemType.PHOTO -> mPhotoDao.createOrUpdate(updateItem.getPhoto())
            else -> {
                /* we do nothing */
            }
        }
        updateItem
    } catch (sqlEx: SQLException) {
        throw PersistenceException(sqlEx)
    }
}
