/*
 * Holds one static helper that asks RemindersModule for a RemindersMenu built from a DeviceType
 * and a RemindersRootViewModel.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersMenu;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersRootViewModel;

/**
 * Abstract and without get(), so only the static method is used; a null menu from the module
 * raises a NullPointerException.
 */
public abstract class RemindersMenuProvidesFactory implements Factory<RemindersMenu> {
    public static RemindersMenu provideRemindersMenu(RemindersModule instance, DeviceType deviceType,
            RemindersRootViewModel viewModel) {
        return Preconditions.checkNotNull(instance.provideRemindersMenu(deviceType, viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
