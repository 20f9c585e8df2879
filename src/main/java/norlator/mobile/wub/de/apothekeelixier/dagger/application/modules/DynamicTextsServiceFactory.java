/*
 * Creates the DynamicTextsService by giving a resolved Retrofit instance to
 * SpecialOffersModule.provideDynamicTextsService. The module is fixed at construction and Retrofit
 * is fetched on each get, so which Retrofit configuration is used depends on how that provider is
 * bound.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicTextsServiceFactory implements Factory<DynamicTextsService> {
  private final SpecialOffersModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DynamicTextsServiceFactory(SpecialOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public DynamicTextsService get() {
    return provideDynamicTextsService(module, retrofitProvider.get());
  }

  public static DynamicTextsServiceFactory create(SpecialOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DynamicTextsServiceFactory(module, retrofitProvider);
  }

  public static DynamicTextsService provideDynamicTextsService(SpecialOffersModule instance,
      Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideDynamicTextsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
