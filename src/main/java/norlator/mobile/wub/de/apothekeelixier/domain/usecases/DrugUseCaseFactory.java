/*
 * Lets Dagger create DrugDetailsLoader objects, each built around a DrugManager obtained from an
 * injected provider at the moment get() runs.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugUseCaseFactory implements Factory<DrugDetailsLoader> {
    private final Provider<DrugManager> drugManagerProvider;

    public DrugUseCaseFactory(Provider<DrugManager> drugManagerProvider) {
        this.drugManagerProvider = drugManagerProvider;
    }

    @Override
    public DrugDetailsLoader get() {
        return newInstance(drugManagerProvider.get());
    }

    public static DrugUseCaseFactory create(Provider<DrugManager> drugManagerProvider) {
        return new DrugUseCaseFactory(drugManagerProvider);
    }

    /**
     * Static path that skips providers: a caller holding a DrugManager can build the loader
     * directly and gets the same result get() would give.
     */
    public static DrugDetailsLoader newInstance(DrugManager drugManager) {
        return new DrugDetailsLoader(drugManager);
    }
}
