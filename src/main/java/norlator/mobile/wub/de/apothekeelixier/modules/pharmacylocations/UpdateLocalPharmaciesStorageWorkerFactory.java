/*
 * Provides the WorkerFactory nested in UpdateLocalPharmaciesStorageWorker, built from a
 * SavePharmaciesSingle use case. create stores the use-case provider. Each get call resolves it
 * and constructs a new WorkerFactory through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SavePharmaciesSingle;

import javax.inject.Provider;

public final class UpdateLocalPharmaciesStorageWorkerFactory implements Factory<UpdateLocalPharmaciesStorageWorker.WorkerFactory> {
    private final Provider<SavePharmaciesSingle> useCaseProvider;

    public UpdateLocalPharmaciesStorageWorkerFactory(Provider<SavePharmaciesSingle> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UpdateLocalPharmaciesStorageWorker.WorkerFactory get() {
        return newInstance(useCaseProvider.get());
    }

    public static UpdateLocalPharmaciesStorageWorkerFactory create(Provider<SavePharmaciesSingle> useCaseProvider) {
        return new UpdateLocalPharmaciesStorageWorkerFactory(useCaseProvider);
    }

    /**
     * The WorkerFactory receives the already resolved use case.
     */
    public static UpdateLocalPharmaciesStorageWorker.WorkerFactory newInstance(SavePharmaciesSingle useCase) {
        return new UpdateLocalPharmaciesStorageWorker.WorkerFactory(useCase);
    }
}
