/*
 * Wires MarkerOptionsGenerator into the Dagger graph. The graph calls create() with a provider of
 * MarkerIconFactory, and then calls get() for each request. get() asks that provider for an icon
 * factory and passes it to newInstance(). Code that already holds an icon factory can call
 * newInstance() directly and skip the provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MarkerOptionsGenerator. Each get() builds a new one from the current values of the providers.
 */
public final class MarkerOptionsGeneratorFactory implements Factory<MarkerOptionsGenerator> {
  private final Provider<MarkerIconFactory> iconGeneratorProvider;

  public MarkerOptionsGeneratorFactory(Provider<MarkerIconFactory> iconGeneratorProvider) {
    this.iconGeneratorProvider = iconGeneratorProvider;
  }

  public static MarkerOptionsGeneratorFactory create(Provider<MarkerIconFactory> iconGeneratorProvider) {
    return new MarkerOptionsGeneratorFactory(iconGeneratorProvider);
  }

  public static MarkerOptionsGenerator newInstance(MarkerIconFactory iconGenerator) {
    return new MarkerOptionsGenerator(iconGenerator);
  }

  @Override
  public MarkerOptionsGenerator get() {
    // The provider is asked again on every call, so whether two generators share one icon factory
    // depends on how that provider is scoped.
    return newInstance(iconGeneratorProvider.get());
  }
}
