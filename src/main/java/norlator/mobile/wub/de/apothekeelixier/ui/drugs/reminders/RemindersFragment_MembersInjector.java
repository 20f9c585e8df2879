/*
 * Fills a RemindersFragment's viewModelFactory, remindersMenu and reminderLegalInfoScreen fields
 * from three providers. injectMembers resolves each provider once and writes the result through
 * the matching static inject method, and those methods can also be called alone to set one field.
 * The fields are assigned directly, so they must remain visible within this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersFragment_MembersInjector implements MembersInjector<RemindersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemindersMenu> remindersMenuProvider;

  private final Provider<ReminderLegalInfoScreen> reminderLegalInfoScreenProvider;

  public RemindersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemindersMenu> remindersMenuProvider,
      Provider<ReminderLegalInfoScreen> reminderLegalInfoScreenProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remindersMenuProvider = remindersMenuProvider;
    this.reminderLegalInfoScreenProvider = reminderLegalInfoScreenProvider;
  }

  @Override
  public void injectMembers(RemindersFragment instance) {
    // Assignments run in this order, and a provider that throws leaves the earlier fields set and
    // the later ones untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemindersMenu(instance, remindersMenuProvider.get());
    injectReminderLegalInfoScreen(instance, reminderLegalInfoScreenProvider.get());
  }

  public static void injectViewModelFactory(RemindersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the menu as given, including null.
   */
  public static void injectRemindersMenu(RemindersFragment instance, RemindersMenu remindersMenu) {
    instance.remindersMenu = remindersMenu;
  }

  public static void injectReminderLegalInfoScreen(RemindersFragment instance,
      ReminderLegalInfoScreen reminderLegalInfoScreen) {
    instance.reminderLegalInfoScreen = reminderLegalInfoScreen;
  }
}
