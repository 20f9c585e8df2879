package norlator.mobile.wub.de.apothekeelixier.tracking.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ScreenTracker from a newly requested ScreenTracker2. Nothing is
 * cached here.
 */
public final class ServiceFactory implements Factory<ScreenTracker> {
  private final Provider<ScreenTracker2> serviceProvider;

  public ServiceFactory(Provider<ScreenTracker2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceFactory create(Provider<ScreenTracker2> serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }

  public static ScreenTracker newInstance(ScreenTracker2 service) {
    return new ScreenTracker(service);
  }

  @Override public ScreenTracker get() {
    return newInstance(serviceProvider.get());
  }
}
