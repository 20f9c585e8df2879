/*
 * Builds DeletePhotoFileUseCase objects, each given a PhotoManager fetched from the provider on
 * every get call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager;

import javax.inject.Provider;

public final class PhotoItemHandlerFactory implements Factory<DeletePhotoFileUseCase> {
    /**
     * The only dependency; it is kept as a provider, so the manager is resolved at each get rather
     * than at construction.
     */
    private final Provider<PhotoManager> photoManagerProvider;

    public PhotoItemHandlerFactory(Provider<PhotoManager> photoManagerProvider) {
        this.photoManagerProvider = photoManagerProvider;
    }

    public static PhotoItemHandlerFactory create(Provider<PhotoManager> photoManagerProvider) {
        return new PhotoItemHandlerFactory(photoManagerProvider);
    }

    @Override
    public DeletePhotoFileUseCase get() {
        return newInstance(photoManagerProvider.get());
    }

    /**
     * Direct path for callers already holding a PhotoManager; no provider is involved.
     */
    public static DeletePhotoFileUseCase newInstance(PhotoManager photoManagerProvider) {
        return new DeletePhotoFileUseCase(photoManagerProvider);
    }
}
