/*
 * A dagger Factory for ClusterContentGenerator. Each get() asks the MarkerIconFactory provider
 * again and wraps the result in a new generator through newInstance. create builds this factory
 * from a provider, and newInstance builds a generator directly from an icon factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ClusterContentGenerator. Each get() builds a new one from the current values of the providers.
 */
public final class ClusterContentGeneratorFactory implements Factory<ClusterContentGenerator> {
  private final Provider<MarkerIconFactory> iconGeneratorProvider;

  public ClusterContentGeneratorFactory(Provider<MarkerIconFactory> iconGeneratorProvider) {
    this.iconGeneratorProvider = iconGeneratorProvider;
  }

  public static ClusterContentGeneratorFactory create(Provider<MarkerIconFactory> iconGeneratorProvider) {
    return new ClusterContentGeneratorFactory(iconGeneratorProvider);
  }

  public static ClusterContentGenerator newInstance(MarkerIconFactory iconGenerator) {
    return new ClusterContentGenerator(iconGenerator);
  }

  @Override
  public ClusterContentGenerator get() {
    return newInstance(iconGeneratorProvider.get());
  }
}
