/*
 * Implements leaflet history on ORMLite Daos and an ItemRepository. Each database call sits inside
 * Single.fromCallable or Completable.fromCallable, so it runs only when subscribed, and failures
 * surface as PersistenceException. A leaflet is found through the id the item Dao extracts from
 * its Item. Saving stores the Item before the leaflet row. The class also keeps one pending drug
 * Item in a volatile field behind synchronized methods; getPendingDrugItem hands it out once and
 * then clears it.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business

import com.j256.ormlite.dao.Dao

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.sql.SQLException

class LeafletsHistoryManagerImpl(
    private val itemRepository: ItemRepository,
    private val itemDao: Dao<Item, Long>,
    private val leafletDao: Dao<LeafletHistory, Long>)
    : LeafletsHistoryManager {
    
    /**
     * Item.NULL_ITEM means no item is pending, and it is compared with equals.
     */
    @Volatile private var pendingDrugItem: Item = Item.NULL_ITEM
    
    override fun getAll(): Single<List<LeafletHistory>> = Single.fromCallable {
        //Read a List<LeafletHistory> from db: 
        try {
            
            leafletDao.queryForAll()
            
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }
    
    
    override fun getFor(item: Item): Single<LeafletHistory> = Single.fromCallable {
        //Read a LeafletHistory from db: 
      try {
          // An Item with no id cannot match a stored leaflet, so LeafletHistory.`null` is returned
          // without a query. The same object is returned when no row matches.
          val itemId: Long? = itemDao.extractId(item)
          if (itemId != null) {
              // Only the first row whose item_id column equals the id is used.
              val leaflet: LeafletHistory? = leafletDao.queryBuilder()
                      .where()
                      .eq("item_id", itemId)
                      .queryForFirst()
              
              leaflet ?: LeafletHistory.`null`
          } else {
              LeafletHistory.`null`
          }
      } catch (e: SQLException) {
          throw PersistenceException(e)
      }
  }
  
    
    override fun save(leaflet: LeafletHistory): Completable = Completable.fromCallable {
        try {
            // The Item is saved first so the leaflet row can refer to it. A null leaflet.item
            // throws here, and that exception is wrapped too, because this catch takes any
            // Throwable.
            itemRepository.saveItem(leaflet.item!!)
            leafletDao.createOrUpdate(leaflet)
        } catch (e: Throwable) {
            throw PersistenceException(e)
        }
    }
    
    
    override fun delete(leaflet: LeafletHistory): Completable = Completable.fromCallable {
    
        try {
            leafletDao.delete(leaflet)
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }
    
    
    @Synchronized
    override fun getPendingDrugItem(): Maybe<Item> {
        // Copying the item and resetting the field inside one synchronized call means two callers
        // never both receive it. Later calls return empty until savePendingDrugItem stores another
        // item.
        return if (pendingDrugItem != Item.NULL_ITEM) {
            val pending = pendingDrugItem.copy()
            pendingDrugItem = Item.NULL_ITEM
            Maybe.just(pending)
        } else {
            Maybe.empty()
        }
    }
    
    
    @Synchronized
    override fun savePendingDrugItem(drugItem: Item) {
        // Replaces any pending item that has not yet been taken.
        this.pendingDrugItem = drugItem
    }
}
