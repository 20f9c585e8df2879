/*
 * Dagger factory that builds LocationPermissionUseCase objects around an Android Context. get()
 * resolves the Context from its provider each time and constructs a new use case with it.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionUseCaseFactory implements Factory<LocationPermissionUseCase> {
  /**
   * Which Context arrives, application or otherwise, is decided by the provider's binding.
   */
  private final Provider<Context> contextProvider;

  public LocationPermissionUseCaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocationPermissionUseCaseFactory create(Provider<Context> contextProvider) {
    return new LocationPermissionUseCaseFactory(contextProvider);
  }

  public static LocationPermissionUseCase newInstance(Context context) {
    return new LocationPermissionUseCase(context);
  }

  @Override
  public LocationPermissionUseCase get() {
    return newInstance(contextProvider.get());
  }
}
