/*
 * A dagger Factory for MarkerOptionsBinder. Each get() asks the MarkerIconFactory provider again
 * and builds a new binder around it through newInstance. create and newInstance build the factory
 * or the binder directly, without going through a graph.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MarkerOptionsBinder. Each get() builds a new one from the current values of the providers.
 */
public final class MarkerOptionsBinderFactory implements Factory<MarkerOptionsBinder> {
  private final Provider<MarkerIconFactory> iconGeneratorProvider;

  public MarkerOptionsBinderFactory(Provider<MarkerIconFactory> iconGeneratorProvider) {
    this.iconGeneratorProvider = iconGeneratorProvider;
  }

  public static MarkerOptionsBinderFactory create(Provider<MarkerIconFactory> iconGeneratorProvider) {
    return new MarkerOptionsBinderFactory(iconGeneratorProvider);
  }

  public static MarkerOptionsBinder newInstance(MarkerIconFactory iconGenerator) {
    return new MarkerOptionsBinder(iconGenerator);
  }

  @Override
  public MarkerOptionsBinder get() {
    return newInstance(iconGeneratorProvider.get());
  }
}
