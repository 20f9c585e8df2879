/*
 * Builds CreatePhotoItemUseCase objects, each wired with a ValidatePhotoItemValuesUseCase pulled
 * from the provider given at construction.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemCreatorFactory implements Factory<CreatePhotoItemUseCase> {
    /**
     * Asked again on every get, so whether use cases share one validator depends on this provider.
     */
    private final Provider<ValidatePhotoItemValuesUseCase> photoItemValidatorProvider;

    public ItemCreatorFactory(Provider<ValidatePhotoItemValuesUseCase> photoItemValidatorProvider) {
        this.photoItemValidatorProvider = photoItemValidatorProvider;
    }

    /**
     * Returns a new factory on each call, because each one keeps its own provider.
     */
    public static ItemCreatorFactory create(Provider<ValidatePhotoItemValuesUseCase> photoItemValidatorProvider) {
        return new ItemCreatorFactory(photoItemValidatorProvider);
    }

    @Override
    public CreatePhotoItemUseCase get() {
        return newInstance(photoItemValidatorProvider.get());
    }

    /**
     * For callers that already hold a validator; the parameter is the validator itself, not a
     * provider.
     */
    public static CreatePhotoItemUseCase newInstance(ValidatePhotoItemValuesUseCase photoItemValidatorProvider) {
        return new CreatePhotoItemUseCase(photoItemValidatorProvider);
    }
}
