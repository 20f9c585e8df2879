/*
 * Builds okhttp3.OkHttpClient instances from ArNetworkModule, with an HttpLoggingInterceptor as
 * the only injected dependency. The constructor and create() only store references, and any client
 * is built inside provideOkHttpClient.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies okhttp3.OkHttpClient from ArNetworkModule.provideHttpClient, passing the HttpLoggingInterceptor
 * from its provider. Each get() fetches the interceptor and calls the module again.
 */
public final class OkHttpClientFactory
    implements Factory<okhttp3.OkHttpClient> {
  private final ArNetworkModule module;

  /**
   * Supplies the interceptor handed to the module. It is not invoked until get() runs.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientFactory(
      ArNetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static OkHttpClientFactory create(
      ArNetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * Callable without a factory instance. A null client from provideHttpClient causes
   * NullPointerException with the given message, so consumers never receive null.
   */
  public static okhttp3.OkHttpClient provideOkHttpClient(
          ArNetworkModule instance, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
