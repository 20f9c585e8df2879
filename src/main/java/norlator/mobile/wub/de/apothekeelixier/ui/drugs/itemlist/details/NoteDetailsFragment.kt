/*
 * Edits a note item through NoteItemDetailsViewModel. Without an item, onViewCreated returns early
 * and viewModel stays unset. Otherwise it seeds the view model, fills the three fields from the
 * stored note and attaches one watcher to all of them. Each edit sends the entered NoteContent to
 * checkNoteContent. Its noteDetailsValid and titleValid results enable Save and set the title
 * error. Save calls validateAndConfirmNote, whose successEvent is what actually stores the note.
 * noteUpdated then disables Save, shows a toast and calls Callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.with
import kotlinx.android.synthetic.main.fragment_note_details.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.AfterTextChangedWatcher
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent

/**
 * A note's details, edited in place: name, dose and comment. A note keeps a name; saving a changed
 * note stores it and tells the parent, target or activity through Callback.
 */
class NoteDetailsFragment : ItemDetailsFragment(R.layout.fragment_note_details) {

    interface Callback {
        fun onNoteUpdated(item: Item)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NoteItemDetailsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = itemDetails?.item ?: return
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NoteItemDetailsViewModel::class.java]
        // Both steps are needed. The item LiveData holds the item for this view model, and
        // onItemLoaded sets the base currentItem and starts the reminder icon check.
        viewModel.item.value = item
        viewModel.onItemLoaded(item)

        // The fields are filled before the watcher is attached, so these setText calls do not
        // trigger checkNoteContent.
        item.noteContent.let {
            noteDetailsTitle.setText(it.title)
            noteDetailsDose.setText(it.forWho)
            noteDetailsComment.setText(it.comments)
        }
        val watcher = AfterTextChangedWatcher { viewModel.checkNoteContent(enteredNote()) }
        listOf(noteDetailsTitle, noteDetailsDose, noteDetailsComment).forEach { it.addTextChangedListener(watcher) }
        // Save starts disabled. Only a noteDetailsValid value of true enables it.
        noteDetailsSave.isEnabled = false
        noteDetailsSave.setOnClickListener { viewModel.validateAndConfirmNote(enteredNote()) }
        noteDetailsAddToCart.setOnClickListener { viewModel.addToCart(item) }

        viewModel.noteDetailsValid.observe(viewLifecycleOwner, Observer { noteDetailsSave.isEnabled = it })
        viewModel.titleValid.observe(viewLifecycleOwner, Observer { valid ->
            noteDetailsTitle.error = if (valid) null else getString(R.string.note_title_required)
        })
        viewModel.successEvent.observe(viewLifecycleOwner, Observer {
            // The note is stored only if noteDetailsValid is still true when success arrives. What
            // is stored is the storage string of the fields as they read at that moment.
            if (viewModel.noteDetailsValid.value == true) viewModel.updateNote(item, enteredNote().toStorageString())
        })
        viewModel.noteUpdated.observe(viewLifecycleOwner, Observer {
            // Save is disabled again and stays off until a further edit makes the note valid.
            noteDetailsSave.isEnabled = false
            Toast.makeText(requireContext(), R.string.note_saved, Toast.LENGTH_SHORT).show()
            findCallback()?.onNoteUpdated(item)
        })
        viewModel.addedToCartEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.drug_added_to_cart, Toast.LENGTH_SHORT).show()
        })
        viewModel.reminderIconVisible.observe(viewLifecycleOwner, Observer { noteDetailsReminder.visibleOrGone = it })
        // onAddReminder uses the base currentItem, which onItemLoaded set above.
        noteDetailsReminder.setOnClickListener { viewModel.itemActions().onAddReminder() }
    }

    override fun refreshDetails() {
        // Re-runs only tracking and the reminder icon check. The text fields and the item LiveData
        // are not refilled.
        itemDetails?.item?.let { viewModel.onItemLoaded(it) }
    }

    /**
     * Built from the three fields as typed, in the order title, dose, comment.
     */
    private fun enteredNote() = NoteContent(
        noteDetailsTitle.text.toString(),
        noteDetailsDose.text.toString(),
        noteDetailsComment.text.toString()
    )

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    companion object {
        fun newInstance(itemDetails: ItemDetailsView) = NoteDetailsFragment().with(KEY_ITEM_DETAILS to itemDetails)
    }
}
