/*
 * Builds ReminderDetailsViewModel instances from eight dependencies: four reminder use cases, an
 * ItemReminderChecker, a DosageFormatter, a ScreenTracker2 and a LocalDateProvider. The fields
 * hold one provider per dependency. get resolves all eight and hands them to newInstance, which
 * passes them on in the view model constructor's order. DosageFormatter and LocalDateProvider are
 * the types ReminderDetailsPresenterFactory and ReminderRepositoryFactory produce.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugInventoryItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetReminderForItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.RemoveReminderUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.UpdateReminderUseCase;

import javax.inject.Provider;

public final class ReminderDetailsViewModelFactory implements Factory<ReminderDetailsViewModel> {
  /**
   * Supplies UpdateReminderUseCase, the view model's first constructor argument.
   */
  private final Provider<UpdateReminderUseCase> rootProvider;

  /**
   * Supplies GetDrugInventoryItemUseCase, which is passed second.
   */
  private final Provider<GetDrugInventoryItemUseCase> mappingProvider;

  /**
   * Supplies RemoveReminderUseCase, which is passed third.
   */
  private final Provider<RemoveReminderUseCase> alarmProvider;

  /**
   * Supplies GetReminderForItemUseCase, which is passed fourth.
   */
  private final Provider<GetReminderForItemUseCase> cacheProvider;

  /**
   * Supplies ItemReminderChecker, which is passed fifth.
   */
  private final Provider<ItemReminderChecker> repositoryProvider;

  /**
   * Supplies DosageFormatter, which is passed sixth.
   */
  private final Provider<DosageFormatter> presenterProvider;

  /**
   * Supplies ScreenTracker2, which is passed seventh.
   */
  private final Provider<ScreenTracker2> preferencesProvider;

  /**
   * Supplies LocalDateProvider, which is passed last.
   */
  private final Provider<LocalDateProvider> stateProvider;

  public ReminderDetailsViewModelFactory(Provider<UpdateReminderUseCase> rootProvider,
      Provider<GetDrugInventoryItemUseCase> mappingProvider,
      Provider<RemoveReminderUseCase> alarmProvider,
      Provider<GetReminderForItemUseCase> cacheProvider,
      Provider<ItemReminderChecker> repositoryProvider,
      Provider<DosageFormatter> presenterProvider,
      Provider<ScreenTracker2> preferencesProvider,
      Provider<LocalDateProvider> stateProvider) {
    this.rootProvider = rootProvider;
    this.mappingProvider = mappingProvider;
    this.alarmProvider = alarmProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ReminderDetailsViewModel get() {
    // All eight providers are asked on each call in field order, so every get builds a new view
    // model. A provider that throws stops the ones after it from being asked.
    return newInstance(rootProvider.get(), mappingProvider.get(), alarmProvider.get(), cacheProvider.get(), repositoryProvider.get(), presenterProvider.get(), preferencesProvider.get(), stateProvider.get());
  }

  public static ReminderDetailsViewModelFactory create(
      Provider<UpdateReminderUseCase> rootProvider,
      Provider<GetDrugInventoryItemUseCase> mappingProvider,
      Provider<RemoveReminderUseCase> alarmProvider,
      Provider<GetReminderForItemUseCase> cacheProvider,
      Provider<ItemReminderChecker> repositoryProvider,
      Provider<DosageFormatter> presenterProvider,
      Provider<ScreenTracker2> preferencesProvider,
      Provider<LocalDateProvider> stateProvider) {
    return new ReminderDetailsViewModelFactory(rootProvider, mappingProvider, alarmProvider, cacheProvider, repositoryProvider, presenterProvider, preferencesProvider, stateProvider);
  }

  public static ReminderDetailsViewModel newInstance(
      UpdateReminderUseCase updateReminderUseCase,
      GetDrugInventoryItemUseCase drugInventoryItemUseCase,
      RemoveReminderUseCase removeReminderUseCase,
      GetReminderForItemUseCase getReminderForItemUseCase,
      ItemReminderChecker itemReminderChecker, DosageFormatter dosageFormatter,
      ScreenTracker2 screenTracker, LocalDateProvider localDateProvider) {
    // Each of the eight parameter types is distinct, so passing arguments out of order fails to
    // compile instead of wiring in the wrong object.
    return new ReminderDetailsViewModel(updateReminderUseCase, drugInventoryItemUseCase, removeReminderUseCase, getReminderForItemUseCase, itemReminderChecker, dosageFormatter, screenTracker, localDateProvider);
  }
}
