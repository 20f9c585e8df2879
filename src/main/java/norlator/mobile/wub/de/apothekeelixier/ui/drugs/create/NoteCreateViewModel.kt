/*
 * Checks the note title with BlankChecker, and only for a title that passes does it read the
 * rating reminder and build the free-text item. titleValid is set on every call, valid or not, so
 * the screen can show or clear the title error each time.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create

import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.FreetextItemBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker.UpdateReminder

/**
 * Backs the note screen: a note needs a title that is not blank; its item is built only then.
 */
class NoteCreateViewModel(
    private val ratingUseCase: RatingUseCase,
    private val verifyNoteTitleFieldUseCase: BlankChecker,
    private val freetextItemBuilder: FreetextItemBuilder
) : ViewModel() {

    val titleValid = SingleEventLiveData<Boolean>()
    val item = SingleEventLiveData<Item>()
    val ratingResult = SingleEventLiveData<UpdateReminder>()

    fun createNote(title: String?, dose: String?, comment: String?) {
        val valid = verifyNoteTitleFieldUseCase.isNotBlank(title)
        // Validity is set before anything else. A blank title stops here, and neither ratingResult
        // nor item changes.
        titleValid.value = valid
        if (valid) {
            ratingResult.value = ratingUseCase.updateReminder
            item.value = freetextItemBuilder.buildItem(title, dose, comment)
        }
    }
}
