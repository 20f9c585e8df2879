/*
 * Supplies PhoneIntentMaybe objects, each built from a PackageManager and a DialIntentSingle taken
 * from providers. get() delegates to newInstance, which constructs a new PhoneIntentMaybe on every
 * call; create() wraps the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoFactory implements Factory<PhoneIntentMaybe> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<DialIntentSingle> helperProvider;

  public AppInfoFactory(Provider<PackageManager> packageManagerProvider,
      Provider<DialIntentSingle> helperProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PhoneIntentMaybe get() {
    // The package manager is fetched before the helper, matching the argument order of
    // PhoneIntentMaybe's constructor.
    return newInstance(packageManagerProvider.get(), helperProvider.get());
  }

  public static AppInfoFactory create(Provider<PackageManager> packageManagerProvider,
      Provider<DialIntentSingle> helperProvider) {
    return new AppInfoFactory(packageManagerProvider, helperProvider);
  }

  public static PhoneIntentMaybe newInstance(PackageManager packageManager,
      DialIntentSingle helper) {
    return new PhoneIntentMaybe(packageManager, helper);
  }
}
