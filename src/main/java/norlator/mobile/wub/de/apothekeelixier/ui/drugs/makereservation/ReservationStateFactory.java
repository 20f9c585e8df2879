/*
 * Supplies UserDetailsModel objects through one shared factory instance, creating a new model on
 * every request.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation;

import dagger.internal.Factory;

public final class ReservationStateFactory implements Factory<UserDetailsModel> {
    public static ReservationStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static UserDetailsModel createInstance() {
        return new UserDetailsModel();
    }

    @Override
    public UserDetailsModel get() {
        return createInstance();
    }

    private static final class InstanceHolder {
        private static final ReservationStateFactory INSTANCE = new ReservationStateFactory();
    }
}
