/*
 * Creates the home screen LayoutStorageApi by passing a resolved Retrofit instance to
 * HomeScreenModule.provideLayoutStorageApi. The same module type also backs
 * HomeScreenStyleDownloaderFactory, and the component's bindings decide which of the Retrofit
 * variants built in this package arrives here.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.endpoints.LayoutStorageApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LayoutStorageApiFactory implements Factory<LayoutStorageApi> {
  private final HomeScreenModule module;
  private final Provider<Retrofit> retrofitProvider;

  public LayoutStorageApiFactory(HomeScreenModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public LayoutStorageApi get() {
    return provideLayoutStorageApi(module, retrofitProvider.get());
  }

  public static LayoutStorageApiFactory create(HomeScreenModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LayoutStorageApiFactory(module, retrofitProvider);
  }

  public static LayoutStorageApi provideLayoutStorageApi(HomeScreenModule instance,
      Retrofit retrofit) {
    // A null API from the module turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLayoutStorageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
