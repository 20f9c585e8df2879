/*
 * Dagger members injector that fills two fields of a DayPlanDialogFragment: its
 * ViewModelProvider.Factory and its ItemTitleProvider. injectMembers takes one value from each
 * provider and writes it through the static inject methods, view-model factory first. Both fields
 * must be visible to this package, or the direct assignments would not compile.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;

import javax.inject.Provider;

public final class ReminderEditorMembersInjector implements MembersInjector<DayPlanDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ItemTitleProvider> titleExtractorProvider;

  public ReminderEditorMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ItemTitleProvider> titleExtractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.titleExtractorProvider = titleExtractorProvider;
  }

  @Override
  public void injectMembers(DayPlanDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTitleExtractor(instance, titleExtractorProvider.get());
  }

  public static void injectTitleExtractor(DayPlanDialogFragment instance, ItemTitleProvider titleExtractor) {
    instance.titleExtractor = titleExtractor;
  }

  public static void injectViewModelFactory(DayPlanDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
