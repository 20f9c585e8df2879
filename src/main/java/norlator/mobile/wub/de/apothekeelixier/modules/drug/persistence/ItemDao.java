/*
 * ORMLite DAO for Item that turns create into an upsert. create first looks for an existing row
 * through equalItem. On a match it copies the stored id, plus any favourite flag, free text or
 * category that the new item leaves unset, and then updates. Otherwise it inserts.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;

import java.sql.SQLException;

@Keep
public class ItemDao extends BaseDaoImpl<Item,Long> {
    public ItemDao(ConnectionSource connectionSource, DatabaseTableConfig<Item> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public ItemDao(ConnectionSource connectionSource, Class<Item> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public ItemDao(Class<Item> dataClass) throws SQLException {
        super(dataClass);
    }

    @Override
    public int create(Item item) throws SQLException {
        Item existingItem = equalItem(item);
        if(existingItem != null){
            // Unset fields take the stored values, so adding an item again keeps its favourite
            // flag, free text and category.
            if(!item.isFavouriteSet()){
                item.setFavorite(existingItem.isFavorite());}
            if(item.getFreetext() == null){
                item.setFreetext(existingItem.getFreetext());
            }
            if(item.getCategory() == null){
                item.setCategory(existingItem.getCategory());
            }
            // Taking the stored id makes update overwrite that row instead of adding a second one.
            item.set_id(existingItem.get_id());
            return update(item);
        } else {
            return super.create(item);
        }

    }

    public Item equalItem(Item item) throws SQLException {
        Where<Item, Long> where = queryBuilder().where();
        // Drug items match on the pzn of their drug, so they need a non-null drug. Free-text items
        // match on type and text.
        if(item.getItemType() == Item.ItemType.DRUG){
            where.eq("drug", item.getDrug().getPzn());
        } else if(item.getItemType() == Item.ItemType.FREETEXT){
            where.eq("itemType", Item.ItemType.FREETEXT).and().eq("freetext", item.getFreetext());
        } else {
            // Other item types never match, so create always inserts them.
            return null;
        }
        // Returns the first matching row, or null when no row matches.
        return where.queryForFirst();
    }
}
