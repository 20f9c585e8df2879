/*
 * Serves drug and item operations as RxJava Singles built on the remote drug API and the local
 * item repository. Repository calls run inside fromCallable, so they happen only on subscription.
 * API results are converted to local Drug objects through DrugFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.business

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.PagedSearchResult
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugFactory
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints.DrugApiService
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository
import io.reactivex.Single

class DrugManagerImpl(
    private val drugApiService: DrugApiService,
    private val itemRepository: ItemRepository
) : DrugManager {

    override fun equalItem(data: Item): Single<Item> {
        return Single.fromCallable { itemRepository.findEqualItem(data) }
    }

    override fun findDrugByName(nameQuery: String, page: Int): Single<PagedSearchResult<Drug>> {
        return drugApiService.findByNameAndDistribution(nameQuery, page)
            .map { extendedDrugPagedSearchResult ->
                DrugFactory.createResultsFrom(extendedDrugPagedSearchResult)
            }
    }

    override fun getDrug(pzn: String): Single<Drug> {
        return drugApiService.getDrug(pzn)
            .map { extendedDrug -> DrugFactory.createDrugFrom(extendedDrug) }
    }

    override fun getFavouriteItems(): Single<List<Item>> {
        return Single.fromCallable { itemRepository.getFavourites() }
    }

    override fun getItem(itemId: Long): Single<Item> {
        // A missing id gives Item.NULL_ITEM, because a Single cannot emit null and would otherwise
        // fail.
        return Single.fromCallable { itemRepository.getItemById(itemId) ?: Item.NULL_ITEM }
    }

    override fun getItemByPzn(pzn: String): Single<Item> {
        return Single.fromCallable { itemRepository.getItemByPzn(pzn) ?: Item.NULL_ITEM }
    }

    override fun itemNetworkRefresh(item: Item): Single<Item> {
        // The flatMap delays getUpdatedItem and its !! checks until subscription. A missing drug
        // or pzn then arrives as an error on the Single instead of a throw at call time.
        return Single
            .fromCallable { item }
            .flatMap { getUpdatedItem(item) }
    }

    private fun getUpdatedItem(item: Item): Single<Item> {
        // Only DRUG items are fetched again; every other type is emitted unchanged.
        return when (item.itemType) {
            Item.ItemType.DRUG -> {
                // The passed item is mutated in place, and that same instance is emitted.
                getDrug(item.drug!!.pzn!!).map { drug ->
                    item.drug = drug
                    item
                }
            }
            else -> Single.fromCallable { item }
        }
    }

    override fun loadDrugDetails(item: Item): Single<Item> {
        // Emits the same instance after the repository has attached the details to it.
        return Single.fromCallable {
            itemRepository.attachDrugDetails(item)
            item
        }
    }

    override fun updateItem(updateItem: Item): Single<Item> {
        return Single.fromCallable {
            // Emits the argument itself, not a reloaded copy.
            itemRepository.saveItem(updateItem)
            updateItem
        }
    }
}
