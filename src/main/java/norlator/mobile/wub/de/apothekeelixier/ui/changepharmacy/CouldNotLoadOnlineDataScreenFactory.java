/*
 * A dagger Factory for CouldNotLoadOnlineDataScreen. Each get() asks the Context provider again
 * and builds a new screen through newInstance. The screen's toast then uses whatever context that
 * provider supplies. create and newInstance build the factory or the screen without a graph.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CouldNotLoadOnlineDataScreen. Each get() builds a new one from the current values of the providers.
 */
public final class CouldNotLoadOnlineDataScreenFactory implements Factory<CouldNotLoadOnlineDataScreen> {
  private final Provider<Context> contextProvider;

  public CouldNotLoadOnlineDataScreenFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CouldNotLoadOnlineDataScreenFactory create(Provider<Context> contextProvider) {
    return new CouldNotLoadOnlineDataScreenFactory(contextProvider);
  }

  public static CouldNotLoadOnlineDataScreen newInstance(Context context) {
    return new CouldNotLoadOnlineDataScreen(context);
  }

  @Override
  public CouldNotLoadOnlineDataScreen get() {
    return newInstance(contextProvider.get());
  }
}
