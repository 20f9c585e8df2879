/*
 * Creates a new DeviceParamsInterceptor around the resolved DeviceTypeProvider on every get,
 * mirroring ApiCredentialsFactory but producing the interceptor type that
 * SessionOkHttpClientFactory consumes. It uses no module and makes no null check, because a
 * constructor call cannot return null.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.dagger.application.DeviceTypeProvider;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<DeviceParamsInterceptor> {
  private final Provider<DeviceTypeProvider> appEnvironmentProvider;

  public SessionStoreFactory(Provider<DeviceTypeProvider> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override public DeviceParamsInterceptor get() {
    return provideSessionStore(appEnvironmentProvider.get());
  }

  public static SessionStoreFactory create(
      Provider<DeviceTypeProvider> appEnvironmentProvider) {
    return new SessionStoreFactory(appEnvironmentProvider);
  }

  public static DeviceParamsInterceptor provideSessionStore(
      DeviceTypeProvider appEnvironment) {
    return new DeviceParamsInterceptor(appEnvironment);
  }
}
