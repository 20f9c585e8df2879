/*
 * Checks a photo entry's values inside a Completable, so nothing runs until subscription, and the
 * first failing check ends the stream with its own exception type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager
import io.reactivex.Completable

class ValidatePhotoItemValuesUseCase(
        private val verifyPhotoTitleFieldUseCase: BlankChecker,
        private val photoManager: PhotoManager
) {

    fun validate(photoFile: String?, title: String?, photoType: Photo.PhotoType?): Completable {

        return Completable.fromCallable {
            // The checks run in this order and stop at the first failure, so a missing file with a
            // blank title reports only PhotoNotFoundException.
            if (!photoManager.isExist(photoFile)) {
                throw PhotoNotFoundException()
            }
            if (!verifyPhotoTitleFieldUseCase.isNotBlank(title)) {
                throw InvalidTitleException()
            }
            if (photoType == null) {
                throw MissingPhotoTypeException()
            }
        }
    }

    /**
     * This is an open base class, so callers can catch every validation failure through one type.
     */
    open class ValidationException : Exception()
    class PhotoNotFoundException : ValidationException()
    class InvalidTitleException : ValidationException()
    class MissingPhotoTypeException : ValidationException()
}
