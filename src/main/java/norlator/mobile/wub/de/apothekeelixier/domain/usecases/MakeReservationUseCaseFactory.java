/*
 * Builds a FreeOfChargeUseCase from a UserDetailsModel for dependency injection; get() pulls the
 * model from its provider and newInstance() constructs a new use case with it, one per call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

public final class MakeReservationUseCaseFactory implements Factory<FreeOfChargeUseCase> {
  private final Provider<UserDetailsModel> reservationStoreProvider;

  public MakeReservationUseCaseFactory(
      Provider<UserDetailsModel> reservationStoreProvider) {
    this.reservationStoreProvider = reservationStoreProvider;
  }

  public static MakeReservationUseCaseFactory create(
      Provider<UserDetailsModel> reservationStoreProvider) {
    return new MakeReservationUseCaseFactory(reservationStoreProvider);
  }

  /**
   * Static entry point for building the use case without a provider, when the UserDetailsModel is
   * already at hand.
   */
  public static FreeOfChargeUseCase newInstance(UserDetailsModel reservationStore) {
    return new FreeOfChargeUseCase(reservationStore);
  }

  @Override
  public FreeOfChargeUseCase get() {
    return newInstance(reservationStoreProvider.get());
  }
}
