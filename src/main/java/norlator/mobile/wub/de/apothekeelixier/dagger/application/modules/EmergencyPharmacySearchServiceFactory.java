/*
 * Produces the EmergencyPharmacySearchService endpoint by passing the Retrofit from the
 * pharmacy-search provider to PharmacyModule.provideEmergencyPharmacySearchService.
 * PharmacySearchServiceFactory takes the same module and provider types but calls a different
 * module method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.EmergencyPharmacySearchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmergencyPharmacySearchServiceFactory implements Factory<EmergencyPharmacySearchService> {
  private final PharmacyModule module;

  /**
   * Holds whichever Retrofit provider was passed in. The service is built from the instance this
   * provider returns at each get().
   */
  private final Provider<Retrofit> pharmacySearchRetrofitAdapterProvider;

  public EmergencyPharmacySearchServiceFactory(
      PharmacyModule module,
      Provider<Retrofit> pharmacySearchRetrofitAdapterProvider) {
    this.module = module;
    this.pharmacySearchRetrofitAdapterProvider = pharmacySearchRetrofitAdapterProvider;
  }

  @Override
  public EmergencyPharmacySearchService get() {
    // Both the Retrofit lookup and the module call repeat on every invocation.
    return provideEmergencyPharmacySearchService(module, pharmacySearchRetrofitAdapterProvider.get());
  }

  public static EmergencyPharmacySearchServiceFactory create(
      PharmacyModule module,
      Provider<Retrofit> pharmacySearchRetrofitAdapterProvider) {
    return new EmergencyPharmacySearchServiceFactory(module, pharmacySearchRetrofitAdapterProvider);
  }

  /**
   * A null service from the module becomes a NullPointerException instead of being returned.
   */
  public static EmergencyPharmacySearchService provideEmergencyPharmacySearchService(
      PharmacyModule instance, Retrofit pharmacySearchRetrofitAdapter) {
    return Preconditions.checkNotNull(instance.provideEmergencyPharmacySearchService(pharmacySearchRetrofitAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
