/*
 * Backs the details screen of a photo item: it saves a changed photo and free text and checks
 * whether an edit differs from the original item. updatePhotoItem runs the updater, then publishes
 * a rating reminder through message and signals noteUpdated. checkPhotoNote and
 * validatePhotoNoteAndSave share validatePhotoNote, which updates the title and change flags on
 * every call. Only the save variant can fire invalidPhotoEvent, and it does so when nothing has
 * changed. Unlike the note screen, this one compares against the item passed in by the caller, not
 * against a held item.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPhotoAndTextUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderVisibility
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NoteChangeChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RefreshDrugItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class PhotoItemDetailsViewModel(
    private val updatePhotoItemUseCase: ItemPhotoAndTextUpdater,
    private val verifyPhotoNoteDetailsUseCase: NoteChangeChecker,
    private val verifyNoteTitleFieldUseCase: BlankChecker,
    loadItemInfoUseCase: RefreshDrugItem,
    addItemToCartUseCase: AddItemToCartUseCase,
        reminderIconVisibleForItemUseCase: ItemReminderVisibility,
        saveItemAsPendingReminderUseCase: SavePendingReminderItemUseCase,
    trackingManager: ScreenTracker2,
    val ratingUseCase: RatingUseCase
) : BaseItemDetailsViewModel(
    addItemToCartUseCase,
        reminderIconVisibleForItemUseCase,
    saveItemAsPendingReminderUseCase,
    trackingManager
) {

    val photoNoteValid = SingleEventLiveData<Boolean>()
    val invalidPhotoEvent = SingleEventLiveData<Unit>()
    val titleValid = SingleEventLiveData<Boolean>()
    val noteUpdated = SingleEventLiveData<Unit>()
    val message: SingleEventLiveData<VersionChecker.UpdateReminder> = SingleEventLiveData()

    /**
     * A single slot for the running update, replaced on each save and disposed in onCleared, so a
     * cleared ViewModel gets no late callbacks.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Disposing first cancels any earlier unfinished save, so only the newest photo and text can
     * trigger message and noteUpdated. Errors are logged and fire no event.
     */
    fun updatePhotoItem(item: Item, newPhoto: Photo, newFreeText: String) {
        disposable.dispose()
        disposable = updatePhotoItemUseCase.updatePhotoAndFreeText(item, newPhoto, newFreeText)
                .ioMain()
                .subscribe({ message.value = ratingUseCase.getReminder(); noteUpdated.setNullValue() },
                        { logErrorWithThrowable(throwable = it) })
    }

    fun checkPhotoNote(originalItem: Item, newNoteContent: NoteContent, selectedPhotoType: Photo.PhotoType) {
        validatePhotoNote(originalItem, newNoteContent, selectedPhotoType, false)
    }

    fun validatePhotoNoteAndSave(originalItem: Item, newNoteContent: NoteContent, selectedPhotoType: Photo.PhotoType) {
        validatePhotoNote(originalItem, newNoteContent, selectedPhotoType, true)
    }

    private fun validatePhotoNote(item: Item, newNoteContent: NoteContent, newPhotoType: Photo.PhotoType, isConfirmationActionTriggered: Boolean) {
        // True when the photo type or note content differs from the original item. It drives both
        // the save button state and the invalid-photo event.
        val showSaveButton: Boolean = verifyPhotoNoteDetailsUseCase.hasPhotoOrNoteChanged(item, newNoteContent, newPhotoType)
        // postValue hands the value to the main thread later rather than setting it right away, so
        // observers see titleValid and photoNoteValid after this method returns.
        titleValid.postValue(verifyNoteTitleFieldUseCase.isNotBlank(newNoteContent.title))
        photoNoteValid.postValue(showSaveButton)

        // Fires only when saving is requested and nothing has changed. An unchanged edit with a
        // blank title still fires it, and a changed edit fires nothing here, whatever the title.
        if (isConfirmationActionTriggered && !showSaveButton) {
            invalidPhotoEvent.setNullValue()
        }

    }
}
