/*
 * Dagger factory that builds a ReminderScheduler from a DrugInventoryRepository and a
 * ReminderManagerImpl2. Both are fetched from their providers on every get call, so each call
 * constructs a new scheduler.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.inventorystore.DrugInventoryRepository;

import javax.inject.Provider;

public final class ReminderServiceFactory implements Factory<ReminderScheduler> {
    /**
     * Supplies the DrugInventoryRepository passed as the scheduler's first constructor argument.
     */
    private final Provider<DrugInventoryRepository> alarmSchedulerProvider;

    private final Provider<ReminderManagerImpl2> reminderManagerImplProvider;

    public ReminderServiceFactory(
            Provider<DrugInventoryRepository> alarmSchedulerProvider,
            Provider<ReminderManagerImpl2> reminderManagerImplProvider) {
        this.alarmSchedulerProvider = alarmSchedulerProvider;
        this.reminderManagerImplProvider = reminderManagerImplProvider;
    }

    @Override public ReminderScheduler get() {
        return newInstance(alarmSchedulerProvider.get(), reminderManagerImplProvider.get());
    }

    public static ReminderServiceFactory create(
            Provider<DrugInventoryRepository> alarmSchedulerProvider,
            Provider<ReminderManagerImpl2> reminderManagerImplProvider) {
        return new ReminderServiceFactory(alarmSchedulerProvider, reminderManagerImplProvider);
    }

    /**
     * The argument order must match the ReminderScheduler constructor, with the repository first
     * and the reminder manager second; both are passed on as given, with no null checks.
     */
    public static ReminderScheduler newInstance(DrugInventoryRepository DrugInventoryRepository, ReminderManagerImpl2 reminderManager) {
        return new ReminderScheduler(DrugInventoryRepository, reminderManager);
    }
}
