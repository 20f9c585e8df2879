/*
 * Builds a new item holding a photo and its note text, but only after the shared validation
 * passes. andThen subscribes to the item-building callable only once validation completes, so a
 * failure skips construction and reaches the subscriber as the validation exception.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.Callable

class CreatePhotoItemUseCase(private val validatePhotoItemValuesUseCase: ValidatePhotoItemValuesUseCase) {

    private class PhotoItemCallable(
            private val photoFile: String?,
            private val photoType: Photo.PhotoType?,
            private val title: String?,
            private val forWho: String?,
            private val comments: String?
    ) : Callable<Item> {

        override fun call(): Item {
            // The timestamp is taken when the callable runs, which is after validation at
            // subscription time, not when execute is called.
            val photo = Photo(Date())
            photo.imageName = photoFile
            // The !! relies on validate having rejected a null type first; reached without that
            // check, it would throw a NullPointerException.
            photo.photoType = photoType!!
            val item = Item()
            item.setPhoto(photo)
            item.freetext = NoteContent(title, forWho, comments).toStorageString()
            return item
        }
    }

    fun execute(photoFile: String?, title: String?, forWho: String?, comments: String?, photoType: Photo.PhotoType?): Single<Item> {
        return validatePhotoItemValuesUseCase.validate(photoFile, title, photoType)
                .andThen(Single.fromCallable(PhotoItemCallable(photoFile, photoType, title, forWho, comments)))
    }
}
