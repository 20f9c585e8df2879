/*
 * Builds an OkHttpClient through NetworkModule.provideHttpClient, whose only extra input is an
 * HttpLoggingInterceptor. It is the simplest of the OkHttpClient factories here;
 * SessionOkHttpClientFactory and AuthenticatedOkHttpClientFactory each also take a parameter
 * interceptor.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule retrofitModule;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public LoggingOkHttpClientFactory(NetworkModule retrofitModule,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.retrofitModule = retrofitModule;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override public OkHttpClient get() {
    return provideLoggingOkHttpClient(retrofitModule, loggingInterceptorProvider.get());
  }

  public static LoggingOkHttpClientFactory create(NetworkModule retrofitModule,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new LoggingOkHttpClientFactory(retrofitModule, loggingInterceptorProvider);
  }

  /**
   * The parameter loggingInterceptorProvider holds the HttpLoggingInterceptor already resolved by
   * get, not a Provider, and goes to the module unchanged; a null client ends in a
   * NullPointerException.
   */
  public static OkHttpClient provideLoggingOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptorProvider) {
    return Preconditions.checkNotNull(instance.provideHttpClient(loggingInterceptorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
