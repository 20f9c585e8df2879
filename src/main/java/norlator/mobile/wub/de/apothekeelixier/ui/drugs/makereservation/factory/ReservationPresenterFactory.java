/*
 * Builds a CurrentUserSingle from a UserDetailsModel supplied by a provider. The provider is read
 * only when get is called, and each call to get constructs a new CurrentUserSingle.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;

import javax.inject.Provider;

public final class ReservationPresenterFactory implements Factory<CurrentUserSingle> {
    private final Provider<UserDetailsModel> dependencyProvider;

    public ReservationPresenterFactory(Provider<UserDetailsModel> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ReservationPresenterFactory create(Provider<UserDetailsModel> dependencyProvider) {
        return new ReservationPresenterFactory(dependencyProvider);
    }

    /**
     * Wraps the constructor so the object can also be built from a dependency already in hand.
     */
    public static CurrentUserSingle newInstance(UserDetailsModel dependency) {
        return new CurrentUserSingle(dependency);
    }

    @Override
    public CurrentUserSingle get() {
        return newInstance(dependencyProvider.get());
    }
}
