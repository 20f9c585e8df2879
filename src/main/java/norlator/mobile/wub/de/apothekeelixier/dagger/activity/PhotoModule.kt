/*
 * Binds PhotoManager to PhotoManagerImpl, which Dagger builds, sharing one instance per
 * ActivityScope component.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManagerImpl

@Module
class PhotoModule {
    @ActivityScope
    @Provides
    fun providePhotoManager(photoManager: PhotoManagerImpl): PhotoManager = photoManager
}
