/*
 * Sits at the top of the home screen chain. It combines an AppCompatActivity, WidgetViewBuilders,
 * DeviceInfo, HomeScreenManager2 and WidgetImageResolver into a new HomeScreenManagerImpl on each
 * get() call. HomeScreenManager2 arrives twice: once directly through controllerProvider, and once
 * inside WidgetImageResolver by way of MarkerPathResolver.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.WidgetViewBuilders;
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeScreenManagerImpl> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<WidgetViewBuilders> viewBuilderProvider;

  private final Provider<DeviceInfo> screenUtilsProvider;

  /**
   * Whether the direct manager and the one nested in WidgetImageResolver are the same object
   * depends on how this provider and the one given to HomeViewModelFactory are scoped.
   */
  private final Provider<HomeScreenManager2> controllerProvider;

  private final Provider<WidgetImageResolver> stateProvider;

  public HomePresenterFactory(Provider<AppCompatActivity> activityProvider,
      Provider<WidgetViewBuilders> viewBuilderProvider,
      Provider<DeviceInfo> screenUtilsProvider,
      Provider<HomeScreenManager2> controllerProvider,
      Provider<WidgetImageResolver> stateProvider) {
    this.activityProvider = activityProvider;
    this.viewBuilderProvider = viewBuilderProvider;
    this.screenUtilsProvider = screenUtilsProvider;
    this.controllerProvider = controllerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public HomeScreenManagerImpl get() {
    // All five providers are resolved on every call, in argument order. No result is cached
    // between calls.
    return newInstance(activityProvider.get(), viewBuilderProvider.get(), screenUtilsProvider.get(), controllerProvider.get(), stateProvider.get());
  }

  public static HomePresenterFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<WidgetViewBuilders> viewBuilderProvider,
      Provider<DeviceInfo> screenUtilsProvider,
      Provider<HomeScreenManager2> controllerProvider,
      Provider<WidgetImageResolver> stateProvider) {
    return new HomePresenterFactory(activityProvider, viewBuilderProvider, screenUtilsProvider, controllerProvider, stateProvider);
  }

  public static HomeScreenManagerImpl newInstance(AppCompatActivity activity,
      WidgetViewBuilders viewBuilder, DeviceInfo screenUtils, HomeScreenManager2 controller,
      WidgetImageResolver state) {
    return new HomeScreenManagerImpl(activity, viewBuilder, screenUtils, controller, state);
  }
}
