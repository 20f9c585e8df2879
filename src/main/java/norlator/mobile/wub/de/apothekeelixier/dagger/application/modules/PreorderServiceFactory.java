/*
 * Builds the PreorderService from Retrofit through PreorderServiceModule.providePreorderService.
 * It uses the same module type as PreorderManagerFactory. Each get fetches Retrofit from the
 * stored provider and calls the static method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.endpoints.PreorderService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreorderServiceFactory implements Factory<PreorderService> {
  private final PreorderServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PreorderServiceFactory(PreorderServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreorderService get() {
    // Nothing is cached; each call resolves Retrofit and asks the module again.
    return providePreorderService(module, retrofitProvider.get());
  }

  public static PreorderServiceFactory create(PreorderServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PreorderServiceFactory(module, retrofitProvider);
  }

  public static PreorderService providePreorderService(PreorderServiceModule module,
      Retrofit retrofit) {
    // A null service throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePreorderService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
