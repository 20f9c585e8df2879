/*
 * Builds ValidatePhotoItemValuesUseCase objects from a BlankChecker and a PhotoManager, pulling
 * both from providers each time get runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager;

import javax.inject.Provider;

public final class ItemSourceFactory implements Factory<ValidatePhotoItemValuesUseCase> {
    /**
     * Supplies the BlankChecker that is passed as the first constructor argument.
     */
    private final Provider<BlankChecker> helperProvider;
    private final Provider<PhotoManager> photoManagerProvider;

    public ItemSourceFactory(Provider<BlankChecker> helperProvider, Provider<PhotoManager> photoManagerProvider) {
        this.helperProvider = helperProvider;
        this.photoManagerProvider = photoManagerProvider;
    }

    public static ItemSourceFactory create(Provider<BlankChecker> helperProvider, Provider<PhotoManager> photoManagerProvider) {
        return new ItemSourceFactory(helperProvider, photoManagerProvider);
    }

    @Override
    public ValidatePhotoItemValuesUseCase get() {
        // Each provider is asked once per call, the checker before the photo manager, and both
        // results go straight to newInstance.
        return newInstance(helperProvider.get(), photoManagerProvider.get());
    }

    /**
     * Passes the checker and photo manager through unchanged, in that order; the parameter names
     * end in Provider but take the objects themselves.
     */
    public static ValidatePhotoItemValuesUseCase newInstance(BlankChecker helperProvider, PhotoManager photoManagerProvider) {
        return new ValidatePhotoItemValuesUseCase(helperProvider, photoManagerProvider);
    }
}
