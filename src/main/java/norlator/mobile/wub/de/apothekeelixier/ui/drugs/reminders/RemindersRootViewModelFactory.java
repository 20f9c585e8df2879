/*
 * Builds RemindersRootViewModel instances from a DeviceType, a GetTodayRemindersUseCase, a
 * GetPendingReminderItemUseCase and AppPreferences. get resolves the four providers held in the
 * fields and passes their values, in that order, to newInstance, which forwards them to the view
 * model constructor. create wraps the providers, and newInstance serves callers that already hold
 * all four values.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetPendingReminderItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetTodayRemindersUseCase;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class RemindersRootViewModelFactory implements Factory<RemindersRootViewModel> {
  private final Provider<DeviceType> deviceTypeProvider;

  /**
   * Supplies GetTodayRemindersUseCase, the second constructor argument.
   */
  private final Provider<GetTodayRemindersUseCase> repositoryProvider;

  /**
   * Supplies GetPendingReminderItemUseCase, which is passed third.
   */
  private final Provider<GetPendingReminderItemUseCase> notifierProvider;

  /**
   * Supplies AppPreferences, which is passed last.
   */
  private final Provider<AppPreferences> resourceProvider;

  public RemindersRootViewModelFactory(Provider<DeviceType> deviceTypeProvider,
      Provider<GetTodayRemindersUseCase> repositoryProvider,
      Provider<GetPendingReminderItemUseCase> notifierProvider,
      Provider<AppPreferences> resourceProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.repositoryProvider = repositoryProvider;
    this.notifierProvider = notifierProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RemindersRootViewModel get() {
    // All four providers are asked on every call, DeviceType first, and a new view model is built
    // each time.
    return newInstance(deviceTypeProvider.get(), repositoryProvider.get(), notifierProvider.get(), resourceProvider.get());
  }

  public static RemindersRootViewModelFactory create(
      Provider<DeviceType> deviceTypeProvider,
      Provider<GetTodayRemindersUseCase> repositoryProvider,
      Provider<GetPendingReminderItemUseCase> notifierProvider,
      Provider<AppPreferences> resourceProvider) {
    return new RemindersRootViewModelFactory(deviceTypeProvider, repositoryProvider, notifierProvider, resourceProvider);
  }

  public static RemindersRootViewModel newInstance(DeviceType deviceType,
      GetTodayRemindersUseCase getTodayRemindersUseCase,
      GetPendingReminderItemUseCase getPendingReminderItemUseCase,
      AppPreferences appPreferences) {
    // The four parameter types differ, so arguments out of order fail to compile.
    return new RemindersRootViewModel(deviceType, getTodayRemindersUseCase, getPendingReminderItemUseCase, appPreferences);
  }
}
