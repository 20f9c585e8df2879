/*
 * Supplies an UpdateUserCompletable built from a UserManager and a UserDetailsModel;
 * CompositeFactory takes it as the second source of a ReservationSubmitter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

public final class UserReservationFactory implements Factory<UpdateUserCompletable> {
    private final Provider<UserManager> userManagerProvider;

    /**
     * The validator, updater and UserProvider factories in this package also hold a
     * UserDetailsModel provider. This completable holds the same model as theirs only if the
     * provider yields one shared instance.
     */
    private final Provider<UserDetailsModel> reservationProvider;

    public UserReservationFactory(Provider<UserManager> userManagerProvider,
            Provider<UserDetailsModel> reservationProvider) {
        this.userManagerProvider = userManagerProvider;
        this.reservationProvider = reservationProvider;
    }

    @Override
    public UpdateUserCompletable get() {
        // The user manager is resolved first, and each call returns a new completable.
        return newInstance(userManagerProvider.get(), reservationProvider.get());
    }

    public static UserReservationFactory create(Provider<UserManager> userManagerProvider,
            Provider<UserDetailsModel> reservationProvider) {
        return new UserReservationFactory(userManagerProvider, reservationProvider);
    }

    public static UpdateUserCompletable newInstance(UserManager userManager,
            UserDetailsModel reservation) {
        return new UpdateUserCompletable(userManager, reservation);
    }
}
