/*
 * Assembles a Retrofit instance for the Gson path via NetworkModule.provideGsonRetrofit, combining
 * an OkHttpClient, a GsonConverterFactory and an RxJava2CallAdapterFactory. All three inputs come
 * from providers resolved on each get, in the order client, converter, call adapter, and pass
 * straight to the static provide method. The converter parameter is typed as GsonConverterFactory
 * rather than Converter.Factory, so the Moshi converter cannot be supplied here.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule retrofitModule;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<GsonConverterFactory> gsonConverterProvider;
  private final Provider<RxJava2CallAdapterFactory> callAdapterProvider;

  public GsonRetrofitFactory(NetworkModule retrofitModule, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterProvider) {
    this.retrofitModule = retrofitModule;
    this.clientProvider = clientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
    this.callAdapterProvider = callAdapterProvider;
  }

  @Override public Retrofit get() {
    return provideGsonRetrofit(retrofitModule, clientProvider.get(), gsonConverterProvider.get(), callAdapterProvider.get());
  }

  public static GsonRetrofitFactory create(NetworkModule retrofitModule,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterProvider) {
    return new GsonRetrofitFactory(retrofitModule, clientProvider, gsonConverterProvider, callAdapterProvider);
  }

  public static Retrofit provideGsonRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory) {
    // The module must produce a non-null Retrofit; a null triggers a NullPointerException with
    // this message instead of being handed to dependents.
    return Preconditions.checkNotNull(instance.provideGsonRetrofit(client, converterFactory, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
