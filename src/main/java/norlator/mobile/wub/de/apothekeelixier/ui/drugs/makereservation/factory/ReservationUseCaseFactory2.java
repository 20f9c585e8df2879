/*
 * Builds a VerifyAllFieldsUseCase from an EmailValidator, a PhoneValidator and a
 * RequiredNameValidator, each taken from its own provider. The providers are stored at
 * construction and asked for values only inside get, which passes the values on through
 * newInstance. Every get yields a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationUseCaseFactory2 implements Factory<VerifyAllFieldsUseCase> {
    private final Provider<EmailValidator> firstProvider;

    private final Provider<PhoneValidator> secondProvider;

    private final Provider<RequiredNameValidator> thirdProvider;

    public ReservationUseCaseFactory2(Provider<EmailValidator> firstProvider, Provider<PhoneValidator> secondProvider, Provider<RequiredNameValidator> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ReservationUseCaseFactory2 create(Provider<EmailValidator> firstProvider, Provider<PhoneValidator> secondProvider, Provider<RequiredNameValidator> thirdProvider) {
        return new ReservationUseCaseFactory2(firstProvider, secondProvider, thirdProvider);
    }

    public static VerifyAllFieldsUseCase newInstance(EmailValidator first, PhoneValidator second, RequiredNameValidator third) {
        return new VerifyAllFieldsUseCase(first, second, third);
    }

    @Override
    public VerifyAllFieldsUseCase get() {
        // Arguments are evaluated left to right, so the email validator is resolved first, and a
        // provider that throws stops the later ones from being called.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
