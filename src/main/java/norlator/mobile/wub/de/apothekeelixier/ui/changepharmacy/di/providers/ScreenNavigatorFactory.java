/*
 * Supplies DialIntentSingle objects, each wrapping an ExternalIntents read from a provider at
 * get() time. It is shaped like the MapIntentSingle factory but yields a different product.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;

import javax.inject.Provider;

public final class ScreenNavigatorFactory implements Factory<DialIntentSingle> {
  private final Provider<ExternalIntents> utilsProvider;

  public ScreenNavigatorFactory(Provider<ExternalIntents> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DialIntentSingle get() {
    // Every call constructs a new DialIntentSingle, even if the provider hands back the same
    // ExternalIntents.
    return newInstance(utilsProvider.get());
  }

  public static ScreenNavigatorFactory create(Provider<ExternalIntents> utilsProvider) {
    return new ScreenNavigatorFactory(utilsProvider);
  }

  public static DialIntentSingle newInstance(ExternalIntents utils) {
    return new DialIntentSingle(utils);
  }
}
