/*
 * Backs the details screen of a note item: it saves edited free text and checks edits against the
 * note stored on the current item. updateNote runs the updater, then publishes a rating reminder
 * through message and signals noteUpdated. checkNoteContent and validateAndConfirmNote share
 * validateNote and differ only in the confirmation flag. That flag alone decides whether a valid
 * title also fires successEvent. The screen should set item before validating, because every check
 * compares against item.value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.isDrug
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFreeTextUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NoteUpdateChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NonDrugVisibility
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class NoteItemDetailsViewModel(
    private val updateNoteUseCase: ItemFreeTextUpdater,
    private val verifyEditNoteDetailsUseCase: NoteUpdateChecker,
    private val verifyNoteTitleFieldUseCase: BlankChecker,
    addItemToCartUseCase: AddItemToCartUseCase,
    reminderIconVisibleForItemUseCase: NonDrugVisibility,
    saveItemAsPendingReminderUseCase: SavePendingReminderItemUseCase,
    trackingManager: ScreenTracker2,
    val ratingUseCase: RatingUseCase
) : BaseItemDetailsViewModel(
    addItemToCartUseCase,
    reminderIconVisibleForItemUseCase,
    saveItemAsPendingReminderUseCase,
    trackingManager
) {

    /**
     * Starts as an empty Item(), so validateNote has something to compare against even before the
     * screen supplies the real item.
     */
    val item = SingleEventLiveData<Item>().apply { value = Item() }
    val titleValid = SingleEventLiveData<Boolean>()
    val noteDetailsValid = SingleEventLiveData<Boolean>()
    val noteUpdated = SingleEventLiveData<Unit>()
    val message: SingleEventLiveData<VersionChecker.UpdateReminder> = SingleEventLiveData()

    val successEvent = SingleEventLiveData<Unit>()
    /**
     * Holds one update at a time. updateNote disposes the previous subscription before starting a
     * new one, so only the latest save can publish its result. onCleared disposes whatever is
     * still running.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * On success it sets message first and then signals noteUpdated, so observers of noteUpdated
     * can read the reminder. A failure is only logged, and neither event fires.
     */
    fun updateNote(item: Item, newFreeText: String) {
        disposable.dispose()
        disposable = updateNoteUseCase.updateFreeText(item, newFreeText)
                .ioMain()
                .subscribe({
                   message.value = ratingUseCase.getReminder()
                    noteUpdated.setNullValue()
                }, { logErrorWithThrowable(throwable = it) })
    }

    fun checkNoteContent(noteContent: NoteContent) {
        validateNote(noteContent, false)
    }

    fun validateAndConfirmNote(noteContent: NoteContent) {
        validateNote(noteContent, true)
    }

    private fun validateNote(noteContent: NoteContent, isConfirmationActionTriggered: Boolean) {
        // If item.value is null, the stored note counts as NoteContent(""), and the new content is
        // compared against that.
        val itemNoteContent = item.value?.noteContent ?: NoteContent("")
        noteDetailsValid.value = verifyEditNoteDetailsUseCase.shouldSaveNote(noteContent, itemNoteContent, item.value?.isDrug ?: false)
        // For drugs only noteDetailsValid is updated. The method returns before titleValid is
        // touched, so successEvent never fires for a drug item.
        if (item.value?.isDrug == true) return
        titleValid.value = verifyNoteTitleFieldUseCase.isNotBlank(noteContent.title)

        // Only the title check gates success. A false noteDetailsValid does not stop successEvent
        // from firing here.
        if (isConfirmationActionTriggered && titleValid.value == true) {
            successEvent.setNullValue()
        }

    }
}
