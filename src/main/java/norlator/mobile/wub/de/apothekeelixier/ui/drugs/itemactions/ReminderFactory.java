/*
 * Assembles RemoveFavouriteItemsAndReminders from four collaborators: an UnfavouriteItems action
 * and the DeleteRemindersUseCase, GetPendingReminderItemUseCase and
 * SavePendingReminderItemUseCase. The constructor keeps one provider per collaborator. get()
 * resolves all four, and newInstance passes them by position to the
 * RemoveFavouriteItemsAndReminders constructor. The same order is used by the constructor, create,
 * newInstance and get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.DeleteRemindersUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetPendingReminderItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase;

import javax.inject.Provider;

public final class ReminderFactory implements Factory<RemoveFavouriteItemsAndReminders> {
    /**
     * Supplies the UnfavouriteItems action, always the first argument.
     */
    private final Provider<UnfavouriteItems> managerProvider;
    /**
     * reminderCalendarProvider yields the DeleteRemindersUseCase, reminderKeyProvider the
     * GetPendingReminderItemUseCase, and reminderSettingsProvider the
     * SavePendingReminderItemUseCase. They follow UnfavouriteItems in that order.
     */
    private final Provider<DeleteRemindersUseCase> reminderCalendarProvider;
    private final Provider<GetPendingReminderItemUseCase> reminderKeyProvider;
    private final Provider<SavePendingReminderItemUseCase> reminderSettingsProvider;

    public ReminderFactory(Provider<UnfavouriteItems> provider, Provider<DeleteRemindersUseCase> provider2, Provider<GetPendingReminderItemUseCase> provider3, Provider<SavePendingReminderItemUseCase> provider4) {
        this.managerProvider = provider;
        this.reminderCalendarProvider = provider2;
        this.reminderKeyProvider = provider3;
        this.reminderSettingsProvider = provider4;
    }

    public static ReminderFactory create(Provider<UnfavouriteItems> provider, Provider<DeleteRemindersUseCase> provider2, Provider<GetPendingReminderItemUseCase> provider3, Provider<SavePendingReminderItemUseCase> provider4) {
        return new ReminderFactory(provider, provider2, provider3, provider4);
    }

    public static RemoveFavouriteItemsAndReminders newInstance(UnfavouriteItems unfavouriteItems, DeleteRemindersUseCase deleteRemindersUseCase, GetPendingReminderItemUseCase getPendingReminderItemUseCase, SavePendingReminderItemUseCase savePendingReminderItemUseCase) {
        return new RemoveFavouriteItemsAndReminders(unfavouriteItems, deleteRemindersUseCase, getPendingReminderItemUseCase, savePendingReminderItemUseCase);
    }

    @Override
    public RemoveFavouriteItemsAndReminders get() {
        // All four providers are queried on each call, so every result is a new object built from
        // freshly resolved dependencies.
        return newInstance(this.managerProvider.get(), this.reminderCalendarProvider.get(), this.reminderKeyProvider.get(), this.reminderSettingsProvider.get());
    }
}
