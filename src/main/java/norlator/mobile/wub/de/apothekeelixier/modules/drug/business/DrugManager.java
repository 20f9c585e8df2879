package norlator.mobile.wub.de.apothekeelixier.modules.drug.business;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.PagedSearchResult;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;

import io.reactivex.Single;

import java.util.List;

/**
 * Interface, managing different operations regarding drug items in an application.
 */
public interface DrugManager {

    /**
     * Finds a {@code Drug} by its name
     * @param name searchString to retrieve a {@code Drug}
     * @return All results with the passed {@code searchString} parameter in the {@code name} property.
     */
    Single<PagedSearchResult<Drug>> findDrugByName(String name, int distributionStateId);

    /**
     * Get a {@code Drug}
     * @param id pzn as unique identifier for a {@code Drug}
     * @return {@code Drug} with the given {@code id} parameter.
     */
    Single<Drug> getDrug(String id);

    /**
     * Gets a saved item by its id.
     * @param id of item.
     * @return Item
     */
    Single<Item> getItem(long id);

    /**
     * Gets an item by its pzn.
     * @param pzn of the item.
     * @return Item
     */
    Single<Item> getItemByPzn(String pzn);

    /**
     * Refresh an item from the API.
     * @param item the item to be refreshed
     * @return refreshed item
     */
    Single<Item> itemNetworkRefresh(Item item);

    /**
     * Updates the passed item.
     * @param item containing information
     * @return updated item.
     */
    Single<Item> updateItem(Item item);

    /**
     * Checks whether an item passed to this method already exist in the store.
     * @param item to check for.
     * @return Item equal as the given one, based on unique criteria.
     */
    Single<Item> equalItem(Item item);

    /**
     * Get Items which are marked as favourite.
     * @return List of favourite Items.
     */
    Single<List<Item>> getFavouriteItems();

    /**
     * Loads details from a drug into an item.
     *
     * @param item that will get details.
     * @return Item with details loaded.
     */
    Single<Item> loadDrugDetails(Item item);
}
