/*
 * Builds PharmacyListTrimmer for Dagger around a LargeHeapMemoryLimit, the type
 * MemoryMonitorUseCaseFactory constructs.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStateUseCaseFactory implements Factory<PharmacyListTrimmer> {
  private final Provider<LargeHeapMemoryLimit> stateProvider;

  public ServiceStateUseCaseFactory(Provider<LargeHeapMemoryLimit> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public PharmacyListTrimmer get() {
    // Fetches the LargeHeapMemoryLimit from the provider on every call and returns a new trimmer.
    return newInstance(stateProvider.get());
  }

  public static ServiceStateUseCaseFactory create(Provider<LargeHeapMemoryLimit> stateProvider) {
    return new ServiceStateUseCaseFactory(stateProvider);
  }

  public static PharmacyListTrimmer newInstance(LargeHeapMemoryLimit state) {
    return new PharmacyListTrimmer(state);
  }
}
