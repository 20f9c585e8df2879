/*
 * Shows the note dialog and passes the typed title, dose and comment to NoteCreateViewModel when
 * Save is tapped. The view model answers with two events. titleValid sets or clears the error on
 * the title field. item delivers the finished note, which is handed to the first Callback found
 * before the dialog closes. The dose and comment fields are hidden unless the FreeTextOption
 * argument is AllFields.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.arg
import app.extras.with
import kotlinx.android.synthetic.main.fragment_note_create.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.FreeTextOption
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment

/**
 * Writes a free-text note: a title, and with all fields also dose and comment. A note without a
 * title is refused; a valid one goes to the parent, target or activity through Callback.
 */
class NoteCreateFragment : BaseDialogFragment(R.layout.fragment_note_create) {

    interface Callback {
        fun onNoteCreated(item: Item)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val freeTextOption by arg<FreeTextOption>(KEY_FREE_TEXT_OPTION)
    private lateinit var viewModel: NoteCreateViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NoteCreateViewModel::class.java]

        // Hidden fields are still read on Save, so their text is passed either way.
        val allFields = freeTextOption == FreeTextOption.AllFields
        noteDoseInput.visibleOrGone = allFields
        noteCommentInput.visibleOrGone = allFields

        noteSave.setOnClickListener {
            viewModel.createNote(
                noteTitleInput.text.toString(),
                noteDoseInput.text.toString(),
                noteCommentInput.text.toString()
            )
        }
        noteCancel.setOnClickListener { dismiss() }

        viewModel.titleValid.observe(viewLifecycleOwner, Observer { valid ->
            noteTitleInput.error = if (valid) null else getString(R.string.note_title_required)
        })
        viewModel.item.observe(viewLifecycleOwner, Observer {
            // If no Callback is found, the note is dropped but the dialog still closes.
            findCallback()?.onNoteCreated(it)
            dismiss()
        })
    }

    /**
     * The parent fragment is checked first, then the target fragment, then the activity. For
     * example, a dialog shown from a child fragment manager whose parent implements Callback
     * reports to that parent even if the activity implements it too.
     */
    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    companion object {
        private const val KEY_FREE_TEXT_OPTION = "KEY_FREE_TEXT_OPTION"

        fun newInstance(freeTextOption: FreeTextOption) = NoteCreateFragment().with(KEY_FREE_TEXT_OPTION to freeTextOption)
    }
}
