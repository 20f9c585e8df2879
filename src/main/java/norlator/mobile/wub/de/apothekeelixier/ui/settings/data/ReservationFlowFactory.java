/*
 * Produces ImportedUserSource objects for Dagger from a provider of a Boolean PublishProcessor and
 * a provider of UserProvider. get resolves both providers on each call and hands the results,
 * processor first, to newInstance, which calls the constructor. create builds the factory from the
 * same two providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.data;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserProvider;

import javax.inject.Provider;

public final class ReservationFlowFactory implements Factory<ImportedUserSource> {
  /**
   * Typed io.reactivex.processors.PublishProcessor of Boolean. This factory only forwards the value.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Boolean>> processorProvider;

  private final Provider<UserProvider> reservationProvider;

  public ReservationFlowFactory(
      Provider<io.reactivex.processors.PublishProcessor<Boolean>> processorProvider,
      Provider<UserProvider> reservationProvider) {
    this.processorProvider = processorProvider;
    this.reservationProvider = reservationProvider;
  }

  @Override
  public ImportedUserSource get() {
    // Every call constructs a new ImportedUserSource. Whether the processor is shared between
    // those objects depends on what its provider returns.
    return newInstance(processorProvider.get(), reservationProvider.get());
  }

  public static ReservationFlowFactory create(
      Provider<io.reactivex.processors.PublishProcessor<Boolean>> processorProvider,
      Provider<UserProvider> reservationProvider) {
    return new ReservationFlowFactory(processorProvider, reservationProvider);
  }

  public static ImportedUserSource newInstance(io.reactivex.processors.PublishProcessor<Boolean> processor,
      UserProvider reservation) {
    return new ImportedUserSource(processor, reservation);
  }
}
