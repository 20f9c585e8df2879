/*
 * Builds HomeScreenBuilder from six inputs: a NavigationDrawerController, a DeviceInfo, a
 * WidgetImageResolver, an issue sync flowable, a CoverUrlUseCase and an IssuePreviewLoader. The
 * factory holds one provider per input. get() asks all six once, in constructor order, and returns
 * a new builder on each call. create and newInstance offer the same steps, with providers or with
 * ready values.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CoverUrlUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetImageResolver;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo;

import javax.inject.Provider;

public final class HomeScreenMenuFactory implements Factory<HomeScreenBuilder> {
  /**
   * The drawer controller also goes into HomeScreenMasterWidgetRenderer, built in the same
   * package. Each factory holds its own provider for it.
   */
  private final Provider<NavigationDrawerController> navigationDrawerPresenterProvider;

  private final Provider<DeviceInfo> preferencesHelperProvider;

  /**
   * Supplies the WidgetImageResolver, the third constructor argument.
   */
  private final Provider<WidgetImageResolver> homeScreenRepositoryProvider;

  /**
   * The same issue sync type also feeds LoadIssueCount through HomeScreenDeviceFactory.
   */
  private final Provider<NorlatorIssueSyncFlowable> deviceUseCaseProvider;

  private final Provider<CoverUrlUseCase> homeSettingsUseCaseProvider;

  private final Provider<IssuePreviewLoader> norlatorManagerProvider;

  public HomeScreenMenuFactory(Provider<NavigationDrawerController> navigationDrawerPresenterProvider,
      Provider<DeviceInfo> preferencesHelperProvider,
      Provider<WidgetImageResolver> homeScreenRepositoryProvider,
      Provider<NorlatorIssueSyncFlowable> deviceUseCaseProvider,
      Provider<CoverUrlUseCase> homeSettingsUseCaseProvider,
      Provider<IssuePreviewLoader> norlatorManagerProvider) {
    this.navigationDrawerPresenterProvider = navigationDrawerPresenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.homeScreenRepositoryProvider = homeScreenRepositoryProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.homeSettingsUseCaseProvider = homeSettingsUseCaseProvider;
    this.norlatorManagerProvider = norlatorManagerProvider;
  }

  @Override
  public HomeScreenBuilder get() {
    // The six get() calls run left to right. If one throws, the ones before it have already been
    // resolved and no builder is constructed.
    return newInstance(navigationDrawerPresenterProvider.get(), preferencesHelperProvider.get(), homeScreenRepositoryProvider.get(), deviceUseCaseProvider.get(), homeSettingsUseCaseProvider.get(), norlatorManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. The providers are only stored here, so a null provider shows up
   * as a NullPointerException on the first get(), not here.
   */
  public static HomeScreenMenuFactory create(
      Provider<NavigationDrawerController> navigationDrawerPresenterProvider,
      Provider<DeviceInfo> preferencesHelperProvider,
      Provider<WidgetImageResolver> homeScreenRepositoryProvider,
      Provider<NorlatorIssueSyncFlowable> deviceUseCaseProvider,
      Provider<CoverUrlUseCase> homeSettingsUseCaseProvider,
      Provider<IssuePreviewLoader> norlatorManagerProvider) {
    return new HomeScreenMenuFactory(navigationDrawerPresenterProvider, preferencesHelperProvider, homeScreenRepositoryProvider, deviceUseCaseProvider, homeSettingsUseCaseProvider, norlatorManagerProvider);
  }

  /**
   * Order must match HomeScreenBuilder's constructor: NavigationDrawerController, DeviceInfo,
   * WidgetImageResolver, NorlatorIssueSyncFlowable, CoverUrlUseCase, IssuePreviewLoader. All six
   * types differ, so a swap fails to compile instead of silently mixing them.
   */
  public static HomeScreenBuilder newInstance(NavigationDrawerController navigationDrawerPresenter,
      DeviceInfo preferencesHelper, WidgetImageResolver homeScreenRepository,
      NorlatorIssueSyncFlowable deviceUseCase, CoverUrlUseCase homeSettingsUseCase,
      IssuePreviewLoader norlatorManager) {
    // Arguments, including nulls, are passed through as given, so the builder receives exactly the
    // objects handed in.
    return new HomeScreenBuilder(navigationDrawerPresenter, preferencesHelper, homeScreenRepository, deviceUseCase, homeSettingsUseCase, norlatorManager);
  }
}
