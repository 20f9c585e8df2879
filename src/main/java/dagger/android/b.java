/*
 * Stores a DispatchingAndroidInjector in a DaggerApplication's androidInjector field. The static
 * setter takes a ready value, while injectMembers first gets one from the provider set at
 * construction.
 */
package dagger.android;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the injected members of {@link DaggerApplication}. */
public final class b
    implements MembersInjector<DaggerApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public b(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(DaggerApplication instance) {
    // The provider is queried again on every call, so injecting two applications calls get()
    // twice.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(
      DaggerApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
