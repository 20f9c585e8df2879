package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.q> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  public RetrofitFactory(NetworkModule module, Provider<okhttp3.q> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() resolves all three providers before calling the module. Whether those instances
    // are shared depends on the providers.
    return provideRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<okhttp3.q> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider) {
    return new RetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider);
  }

  // Usable without a factory instance when the arguments are already at hand. A null Retrofit
  // throws NullPointerException.
  public static Retrofit provideRetrofit(NetworkModule instance, okhttp3.q client,
      GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNull(instance.provideWortRetrofit(client, gsonConverterFactory, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
