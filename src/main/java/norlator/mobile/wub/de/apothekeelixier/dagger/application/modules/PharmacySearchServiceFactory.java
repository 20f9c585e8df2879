/*
 * Returns the PharmacySearchService endpoint that PharmacyModule.providePharmacySearchService
 * creates from the Retrofit its provider gives. It shares module and provider types with
 * EmergencyPharmacySearchServiceFactory but calls another module method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.PharmacySearchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacySearchServiceFactory implements Factory<PharmacySearchService> {
  private final PharmacyModule module;

  private final Provider<Retrofit> pharmacySearchRetrofitAdapterProvider;

  public PharmacySearchServiceFactory(
      PharmacyModule module,
      Provider<Retrofit> pharmacySearchRetrofitAdapterProvider) {
    this.module = module;
    this.pharmacySearchRetrofitAdapterProvider = pharmacySearchRetrofitAdapterProvider;
  }

  @Override
  public PharmacySearchService get() {
    // Each get() fetches Retrofit and calls the module again, so the result follows whatever the
    // provider returns at that moment.
    return providePharmacySearchService(module, pharmacySearchRetrofitAdapterProvider.get());
  }

  public static PharmacySearchServiceFactory create(
      PharmacyModule module,
      Provider<Retrofit> pharmacySearchRetrofitAdapterProvider) {
    return new PharmacySearchServiceFactory(module, pharmacySearchRetrofitAdapterProvider);
  }

  /**
   * Null from the module is not passed on. It raises NullPointerException with the message shown.
   */
  public static PharmacySearchService providePharmacySearchService(
      PharmacyModule instance, Retrofit pharmacySearchRetrofitAdapter) {
    return Preconditions.checkNotNull(instance.providePharmacySearchService(pharmacySearchRetrofitAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
