/*
 * Dagger factory for LeafletConditionsAcceptor. get() takes AppPreferences from its provider at
 * call time and passes it to newInstance, which constructs a new acceptor each time and caches
 * nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class ApplicationUtilsFactory implements Factory<LeafletConditionsAcceptor> {
  private final Provider<AppPreferences> appPreferences;

  public ApplicationUtilsFactory(Provider<AppPreferences> appPreferences) {
    this.appPreferences = appPreferences;
  }

  @Override
  public LeafletConditionsAcceptor get() {
    return newInstance(appPreferences.get());
  }

  public static ApplicationUtilsFactory create(Provider<AppPreferences> appPreferences) {
    return new ApplicationUtilsFactory(appPreferences);
  }

  /**
   * Lets callers build the acceptor directly from an AppPreferences they already hold, without
   * going through a provider.
   */
  public static LeafletConditionsAcceptor newInstance(AppPreferences appPreferences) {
    return new LeafletConditionsAcceptor(appPreferences);
  }
}
