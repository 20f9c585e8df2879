/*
 * Creates PharmacyServicesService from Retrofit through
 * PharmacyServicesModule.providePharmacyServicesService. create wraps the module and a Retrofit
 * provider. get resolves Retrofit and forwards it to the static provideService, which can also be
 * called directly.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.endpoints.PharmacyServicesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacyServicesFactory implements Factory<PharmacyServicesService> {
  private final PharmacyServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacyServicesFactory(PharmacyServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyServicesService get() {
    // Each get fetches Retrofit again and asks the module for a new result; this factory stores
    // none.
    return provideService(module, retrofitProvider.get());
  }

  public static PharmacyServicesFactory create(PharmacyServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PharmacyServicesFactory(module, retrofitProvider);
  }

  public static PharmacyServicesService provideService(PharmacyServicesModule module,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providePharmacyServicesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
