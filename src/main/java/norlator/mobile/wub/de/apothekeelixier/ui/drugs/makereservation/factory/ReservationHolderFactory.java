package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

/**
 * New EmailValidator per get(). Several factories here take a UserDetailsModel provider, and
 * they see the same model only if that provider hands out one instance.
 */
public final class ReservationHolderFactory implements Factory<EmailValidator> {
  private final Provider<UserDetailsModel> reservationProvider;

  public ReservationHolderFactory(Provider<UserDetailsModel> reservationProvider) {
    this.reservationProvider = reservationProvider;
  }

  @Override
  public EmailValidator get() {
    return newInstance(reservationProvider.get());
  }

  public static ReservationHolderFactory create(Provider<UserDetailsModel> reservationProvider) {
    return new ReservationHolderFactory(reservationProvider);
  }

  public static EmailValidator newInstance(UserDetailsModel reservation) {
    return new EmailValidator(reservation);
  }
}
