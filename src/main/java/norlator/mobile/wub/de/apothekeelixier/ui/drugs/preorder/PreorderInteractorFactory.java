/*
 * Builds a GetUserAcceptedPreorderTermsUseCase on top of a PreferenceFlagsStore taken from a
 * provider. PreorderDataSourceFactory takes the same store type, so the two use cases share one
 * store only if their providers return the same instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore;

import javax.inject.Provider;

public final class PreorderInteractorFactory implements Factory<GetUserAcceptedPreorderTermsUseCase> {
    private final Provider<PreferenceFlagsStore> databaseProvider;

    public PreorderInteractorFactory(Provider<PreferenceFlagsStore> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static PreorderInteractorFactory create(Provider<PreferenceFlagsStore> databaseProvider) {
        return new PreorderInteractorFactory(databaseProvider);
    }

    public static GetUserAcceptedPreorderTermsUseCase newInstance(PreferenceFlagsStore database) {
        return new GetUserAcceptedPreorderTermsUseCase(database);
    }

    /**
     * Reads the provider on every call, so each call yields a new use case.
     */
    @Override
    public GetUserAcceptedPreorderTermsUseCase get() {
        return newInstance(databaseProvider.get());
    }
}
