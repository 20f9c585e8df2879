/*
 * Supplies the PharmacyLocationsService endpoint, which
 * PharmacyModule.providePharmacyLocationsService builds from a Retrofit taken through a provider
 * specific to pharmacy locations. That provider is separate from the one the pharmacy search
 * factories take, so each can be given a different Retrofit.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacyLocationsServiceFactory implements Factory<PharmacyLocationsService> {
  private final PharmacyModule module;

  private final Provider<Retrofit> pharmacyLocationsRetrofitAdapterProvider;

  public PharmacyLocationsServiceFactory(
      PharmacyModule module,
      Provider<Retrofit> pharmacyLocationsRetrofitAdapterProvider) {
    this.module = module;
    this.pharmacyLocationsRetrofitAdapterProvider = pharmacyLocationsRetrofitAdapterProvider;
  }

  @Override
  public PharmacyLocationsService get() {
    // Retrofit is looked up on each call and passed straight to the module, and the service is not
    // cached here.
    return providePharmacyLocationsService(module, pharmacyLocationsRetrofitAdapterProvider.get());
  }

  public static PharmacyLocationsServiceFactory create(
      PharmacyModule module,
      Provider<Retrofit> pharmacyLocationsRetrofitAdapterProvider) {
    return new PharmacyLocationsServiceFactory(module, pharmacyLocationsRetrofitAdapterProvider);
  }

  /**
   * Static entry for callers that already hold the module and a Retrofit. A null return throws
   * NullPointerException.
   */
  public static PharmacyLocationsService providePharmacyLocationsService(
      PharmacyModule instance, Retrofit pharmacyLocationsRetrofitAdapter) {
    return Preconditions.checkNotNull(instance.providePharmacyLocationsService(pharmacyLocationsRetrofitAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
