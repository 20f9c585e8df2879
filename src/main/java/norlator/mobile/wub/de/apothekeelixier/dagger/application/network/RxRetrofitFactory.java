/*
 * Builds a Retrofit instance through NetworkModule.provideSimpleXmlRetrofit from only an
 * OkHttpClient and an RxJava2CallAdapterFactory. No converter is passed in, so the module method,
 * not a provider here, chooses whatever conversion the resulting Retrofit uses.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule retrofitModule;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<RxJava2CallAdapterFactory> callAdapterProvider;

  public RxRetrofitFactory(NetworkModule retrofitModule, Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterProvider) {
    this.retrofitModule = retrofitModule;
    this.clientProvider = clientProvider;
    this.callAdapterProvider = callAdapterProvider;
  }

  @Override public Retrofit get() {
    // The client is resolved before the call adapter on every get, and this factory caches
    // neither; repeated calls rerun the module method.
    return provideRxRetrofit(retrofitModule, clientProvider.get(), callAdapterProvider.get());
  }

  public static RxRetrofitFactory create(NetworkModule retrofitModule,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterProvider) {
    return new RxRetrofitFactory(retrofitModule, clientProvider, callAdapterProvider);
  }

  public static Retrofit provideRxRetrofit(NetworkModule instance, OkHttpClient client,
      RxJava2CallAdapterFactory callAdapterFactory) {
    // A null Retrofit becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSimpleXmlRetrofit(client, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
