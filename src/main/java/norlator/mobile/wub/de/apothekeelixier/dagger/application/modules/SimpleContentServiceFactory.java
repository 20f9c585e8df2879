/*
 * Supplies SimpleContentService by passing Retrofit from the provider to
 * SimpleContentModule.provideSimpleContentService. create and the constructor build the factory,
 * and get delegates to the static method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.simple.endpoints.SimpleContentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SimpleContentServiceFactory implements Factory<SimpleContentService> {
  private final SimpleContentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SimpleContentServiceFactory(SimpleContentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimpleContentService get() {
    // Retrofit is resolved on every call and the module is asked again; no instance is kept.
    return provideSimpleContentService(module, retrofitProvider.get());
  }

  public static SimpleContentServiceFactory create(SimpleContentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SimpleContentServiceFactory(module, retrofitProvider);
  }

  public static SimpleContentService provideSimpleContentService(SimpleContentModule module,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSimpleContentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
