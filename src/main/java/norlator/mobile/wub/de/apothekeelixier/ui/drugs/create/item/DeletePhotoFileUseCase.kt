/*
 * Wraps the photo manager's image deletion in a Completable, so it runs only on subscription and
 * any thrown exception surfaces as an error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager
import io.reactivex.Completable

class DeletePhotoFileUseCase(private val photoManager: PhotoManager) {

    fun deletePhoto(photoFile: String): Completable = Completable.fromCallable {
        photoManager.deleteImage(photoFile)
    }

}
