/*
 * Wires EmergencyPharmacySearchUseCase to three collaborators from the emergency UI factory
 * package: a coordinate-based pharmacy lookup, a geocoding location source and a pharmacy stream.
 * get() resolves all three and passes them straight to the constructor through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyPharmacyByCoordinates;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyPharmacyStream;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.GeocodingLocationSource;

import javax.inject.Provider;

/**
 * Supplies EmergencyPharmacySearchUseCase through Dagger's Factory interface. It holds providers rather than
 * instances, so building the factory resolves nothing.
 */
public final class EmergencyUseCaseFactory implements Factory<EmergencyPharmacySearchUseCase> {
  private final Provider<EmergencyPharmacyByCoordinates> dataSourceProvider;

  private final Provider<GeocodingLocationSource> repositoryProvider;

  private final Provider<EmergencyPharmacyStream> settingsProvider;

  public EmergencyUseCaseFactory(Provider<EmergencyPharmacyByCoordinates> dataSourceProvider,
      Provider<GeocodingLocationSource> repositoryProvider,
      Provider<EmergencyPharmacyStream> settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EmergencyPharmacySearchUseCase get() {
    // Providers are queried in parameter order: the coordinate lookup, then the geocoding source,
    // then the stream. An exception from any of them leaves get() and stops the ones after it. The
    // constructor checks nothing, so a null provider field first fails here with a
    // NullPointerException.
    return newInstance(dataSourceProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static EmergencyUseCaseFactory create(
      Provider<EmergencyPharmacyByCoordinates> dataSourceProvider,
      Provider<GeocodingLocationSource> repositoryProvider,
      Provider<EmergencyPharmacyStream> settingsProvider) {
    return new EmergencyUseCaseFactory(dataSourceProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three values.
   */
  public static EmergencyPharmacySearchUseCase newInstance(EmergencyPharmacyByCoordinates dataSource,
      GeocodingLocationSource repository, EmergencyPharmacyStream settings) {
    return new EmergencyPharmacySearchUseCase(dataSource, repository, settings);
  }
}
