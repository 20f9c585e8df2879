/*
 * Dagger factory for ReminderManagerImpl2, which has an empty constructor and receives its two
 * DAOs and its ItemRepository by field injection. get builds the bare object and fills each field
 * through ReminderManagerImpl_MembersInjector before returning it. It takes a fresh value from
 * each provider on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import com.j256.ormlite.dao.Dao;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;

import javax.inject.Provider;

public final class ReminderManagerImplFactory implements Factory<ReminderManagerImpl2> {
    private final Provider<Dao<Reminder, Long>> reminderDaoProvider;

    private final Provider<Dao<Item, Long>> itemDaoProvider;

    private final Provider<ItemRepository> itemRepositoryProvider;

    public ReminderManagerImplFactory(
            Provider<Dao<Reminder, Long>> reminderDaoProvider,
            Provider<Dao<Item, Long>> itemDaoProvider,
            Provider<ItemRepository> itemRepositoryProvider) {
        this.reminderDaoProvider = reminderDaoProvider;
        this.itemDaoProvider = itemDaoProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
    }

    @Override public ReminderManagerImpl2 get() {
        // The fields are still null at this point, and each public ReminderManagerImpl2 method
        // uses at least one of them, so all three injections must run before the instance is
        // handed out.
        ReminderManagerImpl2 instance = newInstance();
        ReminderManagerImpl_MembersInjector.injectReminderDao(instance, reminderDaoProvider.get());
        ReminderManagerImpl_MembersInjector.injectItemDao(instance, itemDaoProvider.get());
        ReminderManagerImpl_MembersInjector.injectItemRepository(instance, itemRepositoryProvider.get());
        return instance;
    }

    public static ReminderManagerImplFactory create(
            Provider<Dao<Reminder, Long>> reminderDaoProvider,
            Provider<Dao<Item, Long>> itemDaoProvider,
            Provider<ItemRepository> itemRepositoryProvider) {
        return new ReminderManagerImplFactory(reminderDaoProvider, itemDaoProvider, itemRepositoryProvider);
    }

    /**
     * Returns an object whose DAOs and repository are null; a caller using it directly must inject
     * those fields itself.
     */
    public static ReminderManagerImpl2 newInstance() {
        return new ReminderManagerImpl2();
    }
}
