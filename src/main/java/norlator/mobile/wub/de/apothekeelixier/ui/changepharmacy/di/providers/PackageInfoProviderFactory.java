/*
 * Supplies NavigationIntentMaybe objects built from a MapIntentSingle and a PackageManager, both
 * taken from providers when get() runs. Each call goes through newInstance and constructs a new
 * object; create() is a static wrapper around the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageInfoProviderFactory implements Factory<NavigationIntentMaybe> {
  /**
   * Despite its name, this provider supplies the MapIntentSingle, which newInstance passes first,
   * ahead of the package manager.
   */
  private final Provider<MapIntentSingle> presenterProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public PackageInfoProviderFactory(Provider<MapIntentSingle> presenterProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public NavigationIntentMaybe get() {
    return newInstance(presenterProvider.get(), packageManagerProvider.get());
  }

  public static PackageInfoProviderFactory create(
      Provider<MapIntentSingle> presenterProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new PackageInfoProviderFactory(presenterProvider, packageManagerProvider);
  }

  public static NavigationIntentMaybe newInstance(MapIntentSingle presenter,
      PackageManager packageManager) {
    return new NavigationIntentMaybe(presenter, packageManager);
  }
}
