/*
 * Builds an OkHttpClient through NetworkModule.provideParamsHttpClient from a
 * DeviceParamsInterceptor and an HttpLoggingInterceptor. The DeviceParamsInterceptor is the type
 * SessionStoreFactory creates, so this factory is where that interceptor joins the logging
 * interceptor. get resolves the DeviceParamsInterceptor first, then the logging interceptor, and
 * forwards both to the static provide method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SessionOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule retrofitModule;
  private final Provider<DeviceParamsInterceptor> sessionStoreProvider;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public SessionOkHttpClientFactory(NetworkModule retrofitModule,
      Provider<DeviceParamsInterceptor> sessionStoreProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.retrofitModule = retrofitModule;
    this.sessionStoreProvider = sessionStoreProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override public OkHttpClient get() {
    return provideSessionOkHttpClient(retrofitModule, sessionStoreProvider.get(), loggingInterceptorProvider.get());
  }

  public static SessionOkHttpClientFactory create(NetworkModule retrofitModule,
      Provider<DeviceParamsInterceptor> sessionStoreProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new SessionOkHttpClientFactory(retrofitModule, sessionStoreProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideSessionOkHttpClient(NetworkModule instance,
      DeviceParamsInterceptor sessionStore, HttpLoggingInterceptor loggingInterceptorProvider) {
    // The arguments go in the order DeviceParamsInterceptor, then logging interceptor. The
    // parameter loggingInterceptorProvider holds the resolved interceptor itself, and a null
    // client becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideParamsHttpClient(sessionStore, loggingInterceptorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
