/*
 * Builds an OkHttpClient through ApiClientModule.provideV4HttpClient from two interceptors, an
 * HttpLoggingInterceptor and an UpperCaseParamsInterceptor. The constructor only stores the module
 * and the two providers. get resolves the logging interceptor first, then the
 * UpperCaseParamsInterceptor, and passes both to the static provide method, which rejects a null
 * client. Several classes here produce OkHttpClient, so the component's bindings decide which one
 * an injection site receives.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiClientModule clientModule;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private final Provider<UpperCaseParamsInterceptor> apiCredentialsProvider;

  public AuthenticatedOkHttpClientFactory(ApiClientModule clientModule,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UpperCaseParamsInterceptor> apiCredentialsProvider) {
    this.clientModule = clientModule;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.apiCredentialsProvider = apiCredentialsProvider;
  }

  @Override public OkHttpClient get() {
    return provideAuthenticatedOkHttpClient(clientModule, loggingInterceptorProvider.get(), apiCredentialsProvider.get());
  }

  public static AuthenticatedOkHttpClientFactory create(ApiClientModule clientModule,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UpperCaseParamsInterceptor> apiCredentialsProvider) {
    return new AuthenticatedOkHttpClientFactory(clientModule, loggingInterceptorProvider, apiCredentialsProvider);
  }

  public static OkHttpClient provideAuthenticatedOkHttpClient(ApiClientModule instance,
      HttpLoggingInterceptor loggingInterceptor, UpperCaseParamsInterceptor apiCredentials) {
    // The arguments go in the order logging interceptor, then UpperCaseParamsInterceptor, as the
    // module method takes them.
    return Preconditions.checkNotNull(instance.provideV4HttpClient(loggingInterceptor, apiCredentials), "Cannot return null from a non-@Nullable @Provides method");
  }
}
