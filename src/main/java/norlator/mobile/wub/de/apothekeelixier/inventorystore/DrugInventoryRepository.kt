/*
 * Exposes an ORMLite DAO of inventory items, keyed by PZN, as RxJava sources, so each read or
 * write runs only when subscribed, on the subscribing thread. Database exceptions are rethrown as
 * PersistenceException and reach subscribers as error signals.
 */
package norlator.mobile.wub.de.apothekeelixier.inventorystore

import com.j256.ormlite.dao.Dao

import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException

import io.reactivex.Completable
import io.reactivex.Single

import java.sql.SQLException

class DrugInventoryRepository(private val inventoryDao: Dao<DrugInventoryItem, String>) {

    fun deleteByPzn(pzn: String): Completable {
        return Completable.fromCallable {
            try {
                val item = inventoryDao.queryForId(pzn)
                inventoryDao.delete(item)
            } catch (exc: SQLException) {
                throw PersistenceException(exc)
            }
        }
    }

    fun getAllItems(): Single<List<DrugInventoryItem>> {
        return Single.fromCallable {
            try {
                // A null result from the DAO becomes an empty list.
                inventoryDao.queryForAll() ?: emptyList()
            } catch (exc: Exception) {
                throw PersistenceException(exc)
            }
        }
    }

    fun getByPzn(pzn: String): Single<DrugInventoryItem> {
        return Single.fromCallable {
            try {
                // A missing row maps to DrugInventoryItem.NULL, because an RxJava Single cannot
                // emit null.
                inventoryDao.queryForId(pzn) ?: DrugInventoryItem.NULL
            } catch (exc: Exception) {
                throw PersistenceException(exc)
            }
        }
    }

    fun addAmount(pzn: String, amount: Double): Single<DrugInventoryItem> {
        return Single.fromCallable {
            try {
                // An unknown PZN starts a new item; the amount is then added and the row inserted
                // or updated before the item is emitted.
                val item = inventoryDao.queryForId(pzn) ?: DrugInventoryItem(pzn)
                item.also { item.incrementAmount(amount) }.also { inventoryDao.createOrUpdate(it) }
            } catch (exc: Exception) {
                throw PersistenceException(exc)
            }
        }
    }

    fun save(item: DrugInventoryItem): Single<DrugInventoryItem> {
        return Single.fromCallable {
            try {
                // Emits the same instance it was given once the row is written.
                item.also { inventoryDao.createOrUpdate(it) }
            } catch (exc: Exception) {
                throw PersistenceException(exc)
            }
        }
    }

}
