/*
 * Supplies MagazinesService by passing Retrofit from the provider to
 * MagazinesModule.provideMagazinesService. This happens either through an instance made by create
 * and its get, or by calling the static method directly.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.magazines.endpoints.MagazinesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MagazinesServiceFactory implements Factory<MagazinesService> {
  private final MagazinesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MagazinesServiceFactory(MagazinesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MagazinesService get() {
    // Retrofit is resolved anew on each call; nothing is cached in this factory.
    return provideMagazinesService(module, retrofitProvider.get());
  }

  public static MagazinesServiceFactory create(MagazinesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MagazinesServiceFactory(module, retrofitProvider);
  }

  public static MagazinesService provideMagazinesService(MagazinesModule module, Retrofit retrofit) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMagazinesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
