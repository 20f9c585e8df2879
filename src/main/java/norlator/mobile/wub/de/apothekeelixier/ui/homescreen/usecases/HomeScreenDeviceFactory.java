/*
 * Builds LoadIssueCount from an issue sync flowable, an AppUniversalUseCase and a DeviceType.
 * get() asks each provider once, left to right, and returns a new LoadIssueCount on every call.
 * The result is one of the three inputs that HomeScreenPresenterFactory passes to HomeViewModel.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase;

import javax.inject.Provider;

public final class HomeScreenDeviceFactory implements Factory<LoadIssueCount> {
  private final Provider<NorlatorIssueSyncFlowable> deviceUseCaseProvider;

  private final Provider<AppUniversalUseCase> deviceCapabilitiesProvider;

  /**
   * DeviceType is also injected directly into HomeScreenFragment. Both come from providers, so
   * whether they share one object depends on the binding, not on this class.
   */
  private final Provider<DeviceType> deviceTypeProvider;

  public HomeScreenDeviceFactory(Provider<NorlatorIssueSyncFlowable> deviceUseCaseProvider,
      Provider<AppUniversalUseCase> deviceCapabilitiesProvider,
      Provider<DeviceType> deviceTypeProvider) {
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public LoadIssueCount get() {
    return newInstance(deviceUseCaseProvider.get(), deviceCapabilitiesProvider.get(), deviceTypeProvider.get());
  }

  /**
   * Same as calling the constructor. The providers are only stored, not called, so nothing is
   * built until get().
   */
  public static HomeScreenDeviceFactory create(Provider<NorlatorIssueSyncFlowable> deviceUseCaseProvider,
      Provider<AppUniversalUseCase> deviceCapabilitiesProvider,
      Provider<DeviceType> deviceTypeProvider) {
    return new HomeScreenDeviceFactory(deviceUseCaseProvider, deviceCapabilitiesProvider, deviceTypeProvider);
  }

  /**
   * Order is NorlatorIssueSyncFlowable, AppUniversalUseCase, DeviceType, matching the
   * LoadIssueCount constructor.
   */
  public static LoadIssueCount newInstance(NorlatorIssueSyncFlowable deviceUseCase,
      AppUniversalUseCase deviceCapabilities, DeviceType deviceType) {
    return new LoadIssueCount(deviceUseCase, deviceCapabilities, deviceType);
  }
}
