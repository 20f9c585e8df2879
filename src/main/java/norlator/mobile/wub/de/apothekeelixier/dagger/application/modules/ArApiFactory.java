/*
 * Dagger factory that builds an ArApi by passing a Retrofit instance to
 * ArNetworkModule.provideArApi. The Retrofit instance is fetched from its provider on each get().
 * Nothing is cached, so every get() calls the module again. A null result from the module fails
 * fast with a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArApiFactory implements Factory<ArApi> {
  private final ArNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ArApiFactory(ArNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArApi get() {
    return proxyProvideArApi(module, retrofitProvider.get());
  }

  public static ArApiFactory create(ArNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ArApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that needs no factory instance; checkNotNull throws NullPointerException
   * with the given message if provideArApi returns null.
   */
  public static ArApi proxyProvideArApi(ArNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideArApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
