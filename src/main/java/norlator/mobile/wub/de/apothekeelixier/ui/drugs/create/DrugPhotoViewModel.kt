/*
 * Drives the photo entry screen: it builds an item from a photo and its notes, deletes photo
 * files, and checks entered values. Every outcome goes to the screen through one-shot live data
 * fields that it observes. Each subscription is added to one composite disposable, which is
 * cleared in onCleared so pending work stops delivering results. Creating and validating both rely
 * on the photo-item validation use case, and the title check also runs on its own so the title
 * field's state is reported even when other values fail.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create

import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.plusAssign
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker.UpdateReminder
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.CreatePhotoItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.DeletePhotoFileUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.ValidatePhotoItemValuesUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

class DrugPhotoViewModel(
        private val createPhotoItemUseCase: CreatePhotoItemUseCase,
        private val validatePhotoItemValuesUseCase: ValidatePhotoItemValuesUseCase,
        private val deletePhotoFileUseCase: DeletePhotoFileUseCase,
        private val ratingUseCase: RatingUseCase,
        private val verifyPhotoTitleFieldUseCase: BlankChecker,
) : ViewModel() {

    val item = SingleEventLiveData<Item>()
    val titleValid = SingleEventLiveData<Boolean>()
    val ratingResult = SingleEventLiveData<UpdateReminder>()
    val saved = SingleEventLiveData<Boolean>()
    val error = SingleEventLiveData<Throwable>()
    val dismissEvent = SingleEventLiveData<Unit>()

    /**
     * Holds every subscription started here, so onCleared can drop them all at once.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun createPhotoItem(photoFile: String?, title: String?, forWho: String?, comments: String?, photoType: Photo.PhotoType?) {

        disposables += createPhotoItemUseCase.execute(photoFile, title, forWho, comments, photoType)
                .subscribe(
                        { createdItem ->
                            ratingResult.value = ratingUseCase.updateReminder
                            // This is set after ratingResult, so the reminder is posted before the
                            // created item.
                            item.value = createdItem
                        },
                        { throwable ->
                            logErrorWithThrowable(throwable = throwable)
                            // Any failure, including a validation exception raised by the use
                            // case, is logged and then passed to the screen.
                            error.value = throwable
                        }
                )
    }

    /**
     * A finished deletion needs no reaction, so completion is ignored and only failures are
     * handled.
     */
    private object DoNothingAction : Action {
        override fun run() {
            // do nothing
        }
    }

    fun deletePhotoFile(photoFile: String) {
        disposables += deletePhotoFileUseCase.deletePhoto(photoFile)
                .ioMain()
                .subscribe(
                        DoNothingAction,
                        {
                            // A failed deletion is only logged, and the screen gets no signal
                            // either way.
                            logErrorWithThrowable(throwable = it)
                        }
                )
    }

    private fun validateAndSave(photoFile: String?, title: String?, photoType: Photo.PhotoType?, finishAfterSave: Boolean) {
        // No scheduler is applied, so the fromCallable validation runs synchronously during
        // subscribe, and saved is already set when the dismiss check below reads it.
        disposables += validatePhotoItemValuesUseCase.validate(photoFile, title, photoType)
                .subscribe(
                        {
                            saved.value = true
                        },
                        {
                            logErrorWithThrowable(throwable = it)
                            saved.value = false
                        }
                )

        // The title is checked separately so titleValid is reported even when an earlier check
        // fails. For example, a missing photo file gives saved false, but a non-blank title still
        // gives titleValid true.
        titleValid.value = verifyPhotoTitleFieldUseCase.isNotBlank(title)

        // The screen is dismissed only on submit and only when both checks passed. A failed check
        // leaves the screen open with saved or titleValid set to false.
        if (finishAfterSave && saved.value == true && titleValid.value == true) {
            dismissEvent.setNullValue()
        }
    }

    /**
     * Validates the photo attributes without finishing
     */
    fun validatePhoto(photoFile: String?, title: String?, photoType: Photo.PhotoType?) = validateAndSave(photoFile, title, photoType, false)

    /**
     * Validates the photo attributes and then signals the dismiss event
     */
    fun submitPhoto(photoFile: String?, title: String?, photoType: Photo.PhotoType?) = validateAndSave(photoFile, title, photoType, true)
}
