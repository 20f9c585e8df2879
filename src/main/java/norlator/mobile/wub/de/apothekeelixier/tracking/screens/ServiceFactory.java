package norlator.mobile.wub.de.apothekeelixier.tracking.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ScreenTracker from a newly requested ScreenTrackingService. Nothing is
 * cached here.
 */
public final class ServiceFactory implements Factory<ScreenTracker> {
  private final Provider<ScreenTrackingService> serviceProvider;

  public ServiceFactory(Provider<ScreenTrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceFactory create(Provider<ScreenTrackingService> serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }

  public static ScreenTracker newInstance(ScreenTrackingService service) {
    return new ScreenTracker(service);
  }

  @Override public ScreenTracker get() {
    return newInstance(serviceProvider.get());
  }
}
