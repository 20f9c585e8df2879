package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

/**
 * Builds PharmacySearchUseCase around a PharmacyManager. The manager is resolved only when get()
 * is invoked.
 */
public final class PharmacySearchUseCaseFactory3 implements Factory<PharmacySearchUseCase> {
  private final Provider<PharmacyManager> managerProvider;

  public PharmacySearchUseCaseFactory3(Provider<PharmacyManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static PharmacySearchUseCaseFactory3 create(Provider<PharmacyManager> managerProvider) {
    return new PharmacySearchUseCaseFactory3(managerProvider);
  }

  public static PharmacySearchUseCase newInstance(PharmacyManager manager) {
    return new PharmacySearchUseCase(manager);
  }

  @Override
  public PharmacySearchUseCase get() {
    // Returns a fresh instance each time; sharing of the manager depends on its provider.
    return newInstance(managerProvider.get());
  }
}
