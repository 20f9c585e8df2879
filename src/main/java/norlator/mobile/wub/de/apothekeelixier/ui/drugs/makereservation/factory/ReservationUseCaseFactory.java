/*
 * Produces a UserProvider from a LoadUserUseCase and a UserDetailsModel. Each get() resolves the
 * use case first and the model second, and no instance is reused between calls.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadUserUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

public final class ReservationUseCaseFactory implements Factory<UserProvider> {
  private final Provider<LoadUserUseCase> useCaseProvider;

  private final Provider<UserDetailsModel> reservationProvider;

  public ReservationUseCaseFactory(Provider<LoadUserUseCase> useCaseProvider,
      Provider<UserDetailsModel> reservationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.reservationProvider = reservationProvider;
  }

  @Override
  public UserProvider get() {
    // Arguments are evaluated left to right, so if the use case provider throws, the model
    // provider is never called.
    return newInstance(useCaseProvider.get(), reservationProvider.get());
  }

  public static ReservationUseCaseFactory create(Provider<LoadUserUseCase> useCaseProvider,
      Provider<UserDetailsModel> reservationProvider) {
    return new ReservationUseCaseFactory(useCaseProvider, reservationProvider);
  }

  public static UserProvider newInstance(LoadUserUseCase useCase, UserDetailsModel reservation) {
    return new UserProvider(useCase, reservation);
  }
}
