/*
 * Builds a MagazinesRepository around a MagazinesService from a provider. The constructor stores
 * the provider without calling it, and get() queries it once per call, returning a new repository
 * each time. newInstance() uses a service the caller supplies, and create() is a thin wrapper
 * around the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.magazines;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.magazines.endpoints.MagazinesService;

import javax.inject.Provider;

public final class MagazinesRepositoryFactory implements Factory<MagazinesRepository> {
  private final Provider<MagazinesService> serviceProvider;

  public MagazinesRepositoryFactory(Provider<MagazinesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MagazinesRepository get() {
    return new MagazinesRepository(serviceProvider.get());
  }

  public static MagazinesRepositoryFactory create(Provider<MagazinesService> serviceProvider) {
    return new MagazinesRepositoryFactory(serviceProvider);
  }

  /**
   * Proxies {@link MagazinesRepository#MagazinesRepository(MagazinesService)}.
   */
  public static MagazinesRepository newInstance(MagazinesService service) {
    return new MagazinesRepository(service);
  }
}
