/*
 * Assembles a Retrofit instance on the ApiClientModule side via provideDataApiRetrofit, combining
 * an OkHttpClient, a general Converter.Factory and an RxJava2CallAdapterFactory. Unlike
 * GsonRetrofitFactory, it types the converter as Converter.Factory, so the Moshi-based factory
 * from ConverterFactoryFactory fits here. get resolves client, converter and call adapter in that
 * order on every call and passes them unchanged to the static provide method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitWithRxFactory implements Factory<Retrofit> {
  private final ApiClientModule clientModule;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Converter.Factory> converterProvider;
  private final Provider<RxJava2CallAdapterFactory> callAdapterProvider;

  public RetrofitWithRxFactory(ApiClientModule clientModule,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterProvider) {
    this.clientModule = clientModule;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.callAdapterProvider = callAdapterProvider;
  }

  @Override public Retrofit get() {
    return provideRetrofit(clientModule, clientProvider.get(), converterProvider.get(), callAdapterProvider.get());
  }

  public static RetrofitWithRxFactory create(ApiClientModule clientModule,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterProvider) {
    return new RetrofitWithRxFactory(clientModule, clientProvider, converterProvider, callAdapterProvider);
  }

  public static Retrofit provideRetrofit(ApiClientModule instance, OkHttpClient client,
      Converter.Factory converterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // The module call must return a Retrofit; null is rejected with a NullPointerException
    // carrying this message, so dependents such as the service factories never receive null from
    // this path.
    return Preconditions.checkNotNull(instance.provideDataApiRetrofit(client, converterFactory, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
