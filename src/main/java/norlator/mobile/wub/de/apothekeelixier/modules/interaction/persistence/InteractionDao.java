/*
 * Keeps the item rows of an InteractionEntry in step with the entry when the CascadeDao base runs
 * its cascade hooks. Saving an entry runs one transaction that stores each linked drug, item and
 * InteractionItem and deletes InteractionItem rows that were stored before but are no longer in
 * the entry's list. Updating takes the same path, and deleting removes the entry's item rows. The
 * three extra DAOs use the connection source passed to the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem;
import norlator.mobile.wub.de.apothekeelixier.persistence.CascadeDao;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

@Keep
public class InteractionDao extends CascadeDao<InteractionEntry, Long> {
    /**
     * DAOs for the child tables written during the cascade; they share the entry DAO's connection
     * source, so their calls run inside transactions opened on that source.
     */
    private Dao<InteractionItem, Long> mInteractionItemDao;
    private Dao<Drug, String> mDrugDao;
    private Dao<Item, Long> mItemDao;

    public InteractionDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, InteractionEntry.class);
        mInteractionItemDao = DaoManager.createDao(connectionSource, InteractionItem.class);
        mDrugDao = DaoManager.createDao(connectionSource, Drug.class);
        mItemDao = DaoManager.createDao(connectionSource, Item.class);
    }

    @Override
    protected void createCascade(InteractionEntry data) throws SQLException {
        if (data == null) {
            return;
        }
        if (data.getItems() != null) {
            // Running the load, writes and deletes in one transaction means a failure in any step
            // rolls back the whole sync, so no half-updated item list is left behind.
            TransactionManager.callInTransaction(getConnectionSource(), () -> {

                // load the currently stored entry, if any
                InteractionEntry oldInteractionEntry = queryForId(data.getDbId());
                if (oldInteractionEntry == null) {
                    oldInteractionEntry = new InteractionEntry();
                }

                // remove missing InteractionItems that were already stored
                Set<Long> removeInteractionItemIds = new HashSet<>(data.getItems().size());
                for (InteractionItem interactionItem : oldInteractionEntry.getItems()) {
                    removeInteractionItemIds.add(interactionItem.getDbId());
                }
                for (InteractionItem interactionItem : data.getItems()) {
                    removeInteractionItemIds.remove(interactionItem.getDbId());
                    // link the item to its entry before storing it
                    interactionItem.setInteractionEntry(data);
                    // The drug row is written before the item that refers to it; createOrUpdate
                    // also overwrites an already stored drug with the incoming values.
                    if (interactionItem.getItem().getItemType() == Item.ItemType.DRUG) {
                        mDrugDao.createOrUpdate(interactionItem.getItem().getDrug());
                    }
                    // createIfNotExists inserts only rows whose id is not yet stored; an existing
                    // item or InteractionItem row is left as it is.
                    mItemDao.createIfNotExists(interactionItem.getItem());
                    mInteractionItemDao.createIfNotExists(interactionItem);
                }
                for (Long id : removeInteractionItemIds) {
                    mInteractionItemDao.deleteById(id);
                }
                // Reloads data from the database once all writes and deletes are done.
                refresh(data);
                return null;
            });
        }
    }

    @Override
    protected void deleteCascade(InteractionEntry data) throws SQLException {
        if (data == null) {
            return;
        }
        // Removes only the child item rows; a null entry is skipped.
        mInteractionItemDao.delete(data.getItems());
    }

    @Override
    protected void updateCascade(InteractionEntry data) throws SQLException {
        // Uses the same sync as create, so items dropped from the list are also deleted on update.
        createCascade(data);
    }
}
