/*
 * Creates a new UpperCaseParamsInterceptor around the resolved DeviceTypeProvider on every get,
 * without a module and without a null check, since a constructor call cannot yield null. The
 * resulting interceptor is the input type for AuthenticatedOkHttpClientFactory and
 * PicassoDownloaderFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.dagger.application.DeviceTypeProvider;

import javax.inject.Provider;

public final class ApiCredentialsFactory implements Factory<UpperCaseParamsInterceptor> {
  private final Provider<DeviceTypeProvider> appEnvironmentProvider;

  public ApiCredentialsFactory(Provider<DeviceTypeProvider> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override public UpperCaseParamsInterceptor get() {
    return provideApiCredentials(appEnvironmentProvider.get());
  }

  public static ApiCredentialsFactory create(Provider<DeviceTypeProvider> appEnvironmentProvider) {
    return new ApiCredentialsFactory(appEnvironmentProvider);
  }

  public static UpperCaseParamsInterceptor provideApiCredentials(DeviceTypeProvider appEnvironment) {
    return new UpperCaseParamsInterceptor(appEnvironment);
  }
}
