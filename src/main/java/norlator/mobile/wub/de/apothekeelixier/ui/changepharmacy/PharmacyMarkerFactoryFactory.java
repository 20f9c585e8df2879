/*
 * Wires PharmacyMarkerFactory into the Dagger graph through a provider of MarkerOptionsGenerator.
 * create() stores the provider. get() takes a generator from it and passes the generator to
 * newInstance(), which builds the marker factory. Holding a provider rather than a generator puts
 * off the building of the generator until the first get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PharmacyMarkerFactory. Each get() builds a new one from the current values of the providers.
 */
public final class PharmacyMarkerFactoryFactory implements Factory<PharmacyMarkerFactory> {
  private final Provider<MarkerOptionsGenerator> changePharmacyMarkerOptionsGeneratorProvider;

  public PharmacyMarkerFactoryFactory(Provider<MarkerOptionsGenerator> changePharmacyMarkerOptionsGeneratorProvider) {
    this.changePharmacyMarkerOptionsGeneratorProvider = changePharmacyMarkerOptionsGeneratorProvider;
  }

  public static PharmacyMarkerFactoryFactory create(Provider<MarkerOptionsGenerator> changePharmacyMarkerOptionsGeneratorProvider) {
    return new PharmacyMarkerFactoryFactory(changePharmacyMarkerOptionsGeneratorProvider);
  }

  public static PharmacyMarkerFactory newInstance(MarkerOptionsGenerator changePharmacyMarkerOptionsGenerator) {
    return new PharmacyMarkerFactory(changePharmacyMarkerOptionsGenerator);
  }

  @Override
  public PharmacyMarkerFactory get() {
    // A new PharmacyMarkerFactory is built each time. Whether two of them share a
    // MarkerOptionsGenerator depends on the scope of the provider, not on this class.
    return newInstance(changePharmacyMarkerOptionsGeneratorProvider.get());
  }
}
