/*
 * Creates a RequiredNameValidator bound to a UserDetailsModel, one new validator per get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

public final class ReservationBoundFactory implements Factory<RequiredNameValidator> {
  private final Provider<UserDetailsModel> reservationProvider;

  public ReservationBoundFactory(Provider<UserDetailsModel> reservationProvider) {
    this.reservationProvider = reservationProvider;
  }

  @Override
  public RequiredNameValidator get() {
    // The model is taken from the provider at call time, not at construction. A validator created
    // later therefore holds whichever model the provider returns then.
    return newInstance(reservationProvider.get());
  }

  public static ReservationBoundFactory create(Provider<UserDetailsModel> reservationProvider) {
    return new ReservationBoundFactory(reservationProvider);
  }

  public static RequiredNameValidator newInstance(UserDetailsModel userDetailsModel) {
    return new RequiredNameValidator(userDetailsModel);
  }
}
