/*
 * Creates the DrugApiService endpoint with DrugModule.provideDrugApiService, given the Retrofit
 * returned by its provider. The module and provider are fixed at construction and reused unchanged
 * by each get().
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints.DrugApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DrugApiServiceFactory implements Factory<DrugApiService> {
  private final DrugModule module;

  private final Provider<Retrofit> retrofitAdapterProvider;

  public DrugApiServiceFactory(
      DrugModule module,
      Provider<Retrofit> retrofitAdapterProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
  }

  @Override
  public DrugApiService get() {
    // Each call pulls Retrofit afresh and reruns the module method, and no service is stored here.
    return provideDrugApiService(module, retrofitAdapterProvider.get());
  }

  public static DrugApiServiceFactory create(
      DrugModule module,
      Provider<Retrofit> retrofitAdapterProvider) {
    return new DrugApiServiceFactory(module, retrofitAdapterProvider);
  }

  /**
   * This is for callers that hold a DrugModule and a Retrofit directly. A null service throws
   * NullPointerException.
   */
  public static DrugApiService provideDrugApiService(
      DrugModule instance, Retrofit retrofitAdapter) {
    return Preconditions.checkNotNull(instance.provideDrugApiService(retrofitAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
