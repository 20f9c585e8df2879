/*
 * Builds RemindersListViewModel instances from a GetDrugListItemsUseCase, a
 * DeleteRemindersUseCase, an ItemPairUpdater, a DeviceType and a ScreenTracker2. Each field holds
 * the provider for one of these. get resolves all five and passes them to newInstance, which calls
 * the view model constructor in that same order. create wraps providers for get, and newInstance
 * serves callers that hold resolved values.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.DeleteRemindersUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugListItemsUseCase;

import javax.inject.Provider;

public final class RemindersListViewModelFactory implements Factory<RemindersListViewModel> {
  /**
   * Supplies GetDrugListItemsUseCase, the first constructor argument.
   */
  private final Provider<GetDrugListItemsUseCase> storeProvider;

  /**
   * Supplies DeleteRemindersUseCase, which is passed second.
   */
  private final Provider<DeleteRemindersUseCase> filterProvider;

  /**
   * Supplies ItemPairUpdater, which is passed third.
   */
  private final Provider<ItemPairUpdater> routerProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  /**
   * Supplies ScreenTracker2, which is passed last.
   */
  private final Provider<ScreenTracker2> preferencesProvider;

  public RemindersListViewModelFactory(Provider<GetDrugListItemsUseCase> storeProvider,
      Provider<DeleteRemindersUseCase> filterProvider,
      Provider<ItemPairUpdater> routerProvider, Provider<DeviceType> deviceTypeProvider,
      Provider<ScreenTracker2> preferencesProvider) {
    this.storeProvider = storeProvider;
    this.filterProvider = filterProvider;
    this.routerProvider = routerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RemindersListViewModel get() {
    // Providers are asked left to right on every call, so each get yields a new view model. An
    // exception from one provider stops the later ones from being asked.
    return newInstance(storeProvider.get(), filterProvider.get(), routerProvider.get(), deviceTypeProvider.get(), preferencesProvider.get());
  }

  public static RemindersListViewModelFactory create(
      Provider<GetDrugListItemsUseCase> storeProvider,
      Provider<DeleteRemindersUseCase> filterProvider,
      Provider<ItemPairUpdater> routerProvider,
      Provider<DeviceType> deviceTypeProvider,
      Provider<ScreenTracker2> preferencesProvider) {
    return new RemindersListViewModelFactory(storeProvider, filterProvider, routerProvider, deviceTypeProvider, preferencesProvider);
  }

  public static RemindersListViewModel newInstance(
      GetDrugListItemsUseCase getDrugListItemsUseCase,
      DeleteRemindersUseCase deleteRemindersUseCase,
      ItemPairUpdater itemPairUpdater, DeviceType deviceType,
      ScreenTracker2 screenTracker) {
    // The five parameter types all differ, so reordering these arguments is a compile error rather
    // than a silent miswiring.
    return new RemindersListViewModel(getDrugListItemsUseCase, deleteRemindersUseCase, itemPairUpdater, deviceType, screenTracker);
  }
}
