/*
 * Builds MarkerPathResolver from a HomeScreenManager2 and a FileExistsCheck. Each get() call
 * resolves both providers and returns a new object, which HomeStateFactory wraps into
 * WidgetImageResolver.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<MarkerPathResolver> {
  private final Provider<HomeScreenManager2> controllerProvider;

  private final Provider<FileExistsCheck> configProvider;

  public HomeViewModelFactory(Provider<HomeScreenManager2> controllerProvider,
      Provider<FileExistsCheck> configProvider) {
    this.controllerProvider = controllerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MarkerPathResolver get() {
    // The FileExistsCheck provider is typically backed by ConfigFactory, which returns a fresh
    // checker on every call.
    return newInstance(controllerProvider.get(), configProvider.get());
  }

  public static HomeViewModelFactory create(Provider<HomeScreenManager2> controllerProvider,
      Provider<FileExistsCheck> configProvider) {
    return new HomeViewModelFactory(controllerProvider, configProvider);
  }

  public static MarkerPathResolver newInstance(HomeScreenManager2 controller,
      FileExistsCheck config) {
    return new MarkerPathResolver(controller, config);
  }
}
