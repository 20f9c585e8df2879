/*
 * Static setters that write ReminderManagerImpl2's package-private fields directly, which compiles
 * only because this class shares that package. Each call assigns the field as given, so passing
 * null leaves the instance failing in any method that needs that dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import com.j256.ormlite.dao.Dao;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;

public abstract class ReminderManagerImpl_MembersInjector implements MembersInjector<ReminderManagerImpl2> {

    public static void injectItemRepository(
            ReminderManagerImpl2 instance, ItemRepository itemRepository) {
        instance.itemRepository = itemRepository;
    }

    public static void injectItemDao(
            ReminderManagerImpl2 instance, Dao<Item, Long> itemDao) {
        instance.mItemDao = itemDao;
    }

    /**
     * Sets the DAO used for all Reminder queries, deletes and saves.
     */
    public static void injectReminderDao(
            ReminderManagerImpl2 instance, Dao<Reminder, Long> reminderDao) {
        instance.mReminderDao = reminderDao;
    }
}
