/*
 * Provides a PhoneValidator built on a UserDetailsModel, creating a new validator on every get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

public final class ReservationOwnerFactory implements Factory<PhoneValidator> {
  private final Provider<UserDetailsModel> reservationProvider;

  public ReservationOwnerFactory(Provider<UserDetailsModel> reservationProvider) {
    this.reservationProvider = reservationProvider;
  }

  @Override
  public PhoneValidator get() {
    // Only the model provider is consulted and no other state is kept, so each request receives
    // its own PhoneValidator.
    return newInstance(reservationProvider.get());
  }

  public static ReservationOwnerFactory create(Provider<UserDetailsModel> reservationProvider) {
    return new ReservationOwnerFactory(reservationProvider);
  }

  public static PhoneValidator newInstance(UserDetailsModel userDetailsModel) {
    return new PhoneValidator(userDetailsModel);
  }
}
