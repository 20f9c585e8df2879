package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is used as helper class to deal with {@link Reminder} objects.
 */
public class ReminderManagerImpl2
{

    /**
     * Package-private so ReminderManagerImpl_MembersInjector can assign these fields after
     * construction. They stay null until then.
     */
    @Inject
    Dao<Reminder, Long> mReminderDao;

    @Inject
    Dao<Item, Long> mItemDao;

    @Inject
    ItemRepository itemRepository;

    @Inject
    ReminderManagerImpl2() {
    }

    /**
     * Get the reminders between two dates. The search window is defines as
     * [start, end].
     *
     * @param startDate start of the searching window
     * @param endDate   end of the searching window
     * @return reminder list or empty list in case of none found.
     * @throws PersistenceException if something goes wrong
     */
    public List<Reminder> getRemindersFor(org.threeten.bp.Instant startDate, org.threeten.bp.Instant endDate) throws PersistenceException
    {
        try {
            // Overlap test: a reminder matches when it ends on or after startDate and starts on or
            // before endDate. Disabled reminders are excluded. A null end_date marks an open-ended
            // reminder, which always passes the end check.
            Where<Reminder, Long> where = mReminderDao.queryBuilder().where();
            return where.and(where.or(where.ge("end_date", startDate.toEpochMilli()),
                                      where.isNull("end_date")),
                             where.le("start_date", endDate.toEpochMilli()),
                             where.eq("flg_enabled", true))
                        .query();
        }
        catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    public List<Reminder> getActiveRemindersAfter(org.threeten.bp.Instant endDate)
    {
        try {
            return mReminderDao.queryBuilder().where()
                               .ge("end_date", endDate.toEpochMilli())
                               .or()
                               .isNull("end_date")
                               .and()
                               .eq("flg_enabled", true)
                               .query();
        }
        catch (SQLException ex) {
            // rethrow lets PersistenceException propagate without a throws clause on this method.
            // Callers still receive the same exception.
            throw rethrow(new PersistenceException(ex));
        }
    }

    /**
     * Get a reminder for an item.
     *
     * @param item a non-empty item
     * @return a reminder or null if no reminder is found.
     * @throws PersistenceException if something goes wrong
     */
    public Reminder getReminderFor(Item item) throws PersistenceException
    {
        try {
            // Extract item ide from it.
            Long id = mItemDao.extractId(item);
            // An item without an id was never stored, so no reminder can reference it. Null is
            // returned without querying.
            return id != null ? mReminderDao.queryBuilder().where().eq("item_id", id).queryForFirst() : null;
        }
        catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    /**
     * Deletes a reminder
     *
     * @param aReminder non-null reminder
     * @throws PersistenceException if something goes wrong
     */
    public void removeReminder(Reminder aReminder) throws PersistenceException
    {
        try {
            mReminderDao.delete(aReminder);
        }
        catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    /**
     * Saves or updates a reminder
     *
     * @param aReminder non-null reminder
     * @throws PersistenceException if something goes wrong
     */
    public void saveReminder(Reminder aReminder) throws PersistenceException
    {
        // The order matters. Saving the item first gives it an id for the lookup. Reusing the
        // existing id makes createOrUpdate update instead of adding a second reminder for the same
        // item.
        try {
            // Save/update item.
            itemRepository.saveItem(aReminder.getItem());
            // Check if reminder exists for item
            Reminder existing = getReminderFor(aReminder.getItem());
            if (existing != null) {
                // Always update in place.
                aReminder.setId(existing.getId());
            }
            // Save or update.
            mReminderDao.createOrUpdate(aReminder);
        }
        catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
