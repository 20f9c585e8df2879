/*
 * Creates a UserDetailsUpdater over a UserDetailsModel obtained from its provider, one new updater
 * per get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

public final class ReservationSourceFactory implements Factory<UserDetailsUpdater> {
  private final Provider<UserDetailsModel> reservationProvider;

  public ReservationSourceFactory(Provider<UserDetailsModel> reservationProvider) {
    this.reservationProvider = reservationProvider;
  }

  @Override
  public UserDetailsUpdater get() {
    // The validators built by neighbouring factories take the same model type. This updater and
    // those validators refer to one model only when the model provider returns a shared instance.
    return newInstance(reservationProvider.get());
  }

  public static ReservationSourceFactory create(Provider<UserDetailsModel> reservationProvider) {
    return new ReservationSourceFactory(reservationProvider);
  }

  public static UserDetailsUpdater newInstance(UserDetailsModel reservation) {
    return new UserDetailsUpdater(reservation);
  }
}
