/*
 * Supplies the PhotoManager interface by handing out a PhotoManagerImpl obtained from
 * managerProvider. get() resolves the implementation and passes it with the held PhotoModule to
 * providePhotoManager.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager;
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManagerImpl;

import javax.inject.Provider;

public final class PhotoManagerFactory implements Factory<PhotoManager> {
    private final PhotoModule module;
    private final Provider<PhotoManagerImpl> managerProvider;

    public PhotoManagerFactory(PhotoModule module, Provider<PhotoManagerImpl> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public PhotoManager get() {
        return providePhotoManager(module, managerProvider.get());
    }

    public static PhotoManagerFactory create(PhotoModule module,
        Provider<PhotoManagerImpl> managerProvider) {
        return new PhotoManagerFactory(module, managerProvider);
    }

    public static PhotoManager providePhotoManager(PhotoModule instance,
        PhotoManagerImpl photoManagerImpl) {
        // The module hands back the implementation it was given.
        instance.providePhotoManager(photoManagerImpl);
        // The value returned by the module call above is not used. The result is the
        // photoManagerImpl argument itself, so the null check guards that argument, and a null
        // result from managerProvider throws here.
        return Preconditions.checkNotNull(photoManagerImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
