/*
 * Builds a VersionChecker over AppPreferences, either through get() from the provider or through
 * the static provideInstance from a value in hand. Nothing is kept here, so each get() makes a new
 * checker.
 */
package norlator.mobile.wub.de.apothekeelixier.version;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class AppHelperFactory implements Factory<VersionChecker> {
  private final Provider<AppPreferences> helper;

  public AppHelperFactory(Provider<AppPreferences> helper) {
    this.helper = helper;
  }

  public static AppHelperFactory create(Provider<AppPreferences> helper) {
    return new AppHelperFactory(helper);
  }

  public static VersionChecker provideInstance(AppPreferences helper) {
    return new VersionChecker(helper);
  }

  @Override
  public VersionChecker get() {
    return provideInstance(helper.get());
  }
}
