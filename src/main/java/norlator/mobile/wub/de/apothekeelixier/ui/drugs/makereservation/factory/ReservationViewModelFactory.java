/*
 * Builds a NoFieldErrorsCheck around a VerifyAllFieldsUseCase, the type that
 * ReservationUseCaseFactory2 produces. Each get call reads the provider once and constructs a new
 * check.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationViewModelFactory implements Factory<NoFieldErrorsCheck> {
    private final Provider<VerifyAllFieldsUseCase> dependencyProvider;

    public ReservationViewModelFactory(Provider<VerifyAllFieldsUseCase> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ReservationViewModelFactory create(Provider<VerifyAllFieldsUseCase> dependencyProvider) {
        return new ReservationViewModelFactory(dependencyProvider);
    }

    public static NoFieldErrorsCheck newInstance(VerifyAllFieldsUseCase dependency) {
        return new NoFieldErrorsCheck(dependency);
    }

    @Override
    public NoFieldErrorsCheck get() {
        return newInstance(dependencyProvider.get());
    }
}
