/*
 * Supplies ArAvailabilityUseCase objects for Dagger from an ArDataSynchronizer provider and a
 * MarkerDetector provider. get() asks each provider for a value in that order and passes both to
 * newInstance, which calls the use case constructor. There is no caching, so each get() yields a
 * new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ar.detection.ArDataSynchronizer;
import norlator.mobile.wub.de.apothekeelixier.ar.detection.MarkerDetector;

import javax.inject.Provider;

public final class GeneratorFactory implements Factory<ArAvailabilityUseCase> {
  private final Provider<ArDataSynchronizer> arDataSynchronizerProvider;

  private final Provider<MarkerDetector> markerDetectorProvider;

  public GeneratorFactory(Provider<ArDataSynchronizer> arDataSynchronizerProvider,
      Provider<MarkerDetector> markerDetectorProvider) {
    this.arDataSynchronizerProvider = arDataSynchronizerProvider;
    this.markerDetectorProvider = markerDetectorProvider;
  }

  public static GeneratorFactory create(Provider<ArDataSynchronizer> arDataSynchronizerProvider,
      Provider<MarkerDetector> markerDetectorProvider) {
    return new GeneratorFactory(arDataSynchronizerProvider, markerDetectorProvider);
  }

  public static ArAvailabilityUseCase newInstance(ArDataSynchronizer arDataSynchronizer,
      MarkerDetector markerDetector) {
    // Argument order must match the ArAvailabilityUseCase constructor: synchronizer first,
    // detector second.
    return new ArAvailabilityUseCase(arDataSynchronizer, markerDetector);
  }

  @Override
  public ArAvailabilityUseCase get() {
    return newInstance(arDataSynchronizerProvider.get(), markerDetectorProvider.get());
  }
}
