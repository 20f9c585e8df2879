/*
 * Dagger factory: create stores the provider, and get reads the minimum marker count from it and
 * passes it to newInstance, which calls the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MarkersInBoundsUseCase. Each get() builds a new one from the current values of the providers.
 */
public final class MarkersInBoundsUseCaseFactory implements Factory<MarkersInBoundsUseCase> {
  private final Provider<Integer> minMarkerCountProvider;

  public MarkersInBoundsUseCaseFactory(Provider<Integer> minMarkerCountProvider) {
    this.minMarkerCountProvider = minMarkerCountProvider;
  }

  public static MarkersInBoundsUseCaseFactory create(Provider<Integer> minMarkerCountProvider) {
    return new MarkersInBoundsUseCaseFactory(minMarkerCountProvider);
  }

  public static MarkersInBoundsUseCase newInstance(int minMarkerCount) {
    return new MarkersInBoundsUseCase(minMarkerCount);
  }

  @Override
  public MarkersInBoundsUseCase get() {
    // The Integer is unboxed here, so a null from the provider throws a NullPointerException.
    return newInstance(minMarkerCountProvider.get());
  }
}
