/*
 * Supplies MapIntentSingle objects, each wrapping an ExternalIntents taken from a provider when
 * get() runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;

import javax.inject.Provider;

public final class ScreenHelperFactory implements Factory<MapIntentSingle> {
  private final Provider<ExternalIntents> utilsProvider;

  public ScreenHelperFactory(Provider<ExternalIntents> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MapIntentSingle get() {
    // Reads the provider on each call and constructs a new MapIntentSingle around the result.
    // create() and newInstance offer the same steps statically.
    return newInstance(utilsProvider.get());
  }

  public static ScreenHelperFactory create(Provider<ExternalIntents> utilsProvider) {
    return new ScreenHelperFactory(utilsProvider);
  }

  public static MapIntentSingle newInstance(ExternalIntents utils) {
    return new MapIntentSingle(utils);
  }
}
