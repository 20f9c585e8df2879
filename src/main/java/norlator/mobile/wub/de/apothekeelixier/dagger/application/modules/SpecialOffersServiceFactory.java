/*
 * Creates the SpecialOffersService by passing a resolved Retrofit instance to
 * SpecialOffersModule.provideSpecialOffersService. It mirrors DynamicTextsServiceFactory, with the
 * same module type and Retrofit input, and differs only in which module method it calls.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints.SpecialOffersService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpecialOffersServiceFactory implements Factory<SpecialOffersService> {
  private final SpecialOffersModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SpecialOffersServiceFactory(SpecialOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves Retrofit anew from the provider and runs the module method again; any reuse
   * of the resulting service must come from scoping outside this class.
   */
  @Override public SpecialOffersService get() {
    return provideSpecialOffersService(module, retrofitProvider.get());
  }

  public static SpecialOffersServiceFactory create(SpecialOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SpecialOffersServiceFactory(module, retrofitProvider);
  }

  public static SpecialOffersService provideSpecialOffersService(SpecialOffersModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSpecialOffersService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
