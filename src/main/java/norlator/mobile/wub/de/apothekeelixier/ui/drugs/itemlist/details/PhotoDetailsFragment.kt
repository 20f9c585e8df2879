/*
 * Edits a photo item through PhotoItemDetailsViewModel. Without an item, onViewCreated returns
 * early. Otherwise it takes the item's photo, or a default Photo when there is none, and shows its
 * image, type and note fields. photoType is the fragment's working choice of type: it starts from
 * the stored photo and changes through PhotoOptionDialog's callback. Every text change or type
 * change passes it to checkPhotoNote, whose photoNoteValid result enables Save. Save stores a copy
 * of the photo with that type together with the entered note; noteUpdated then disables Save and
 * calls Callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.with
import kotlinx.android.synthetic.main.fragment_photo_details.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.AfterTextChangedWatcher
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent
import java.io.File

/**
 * A photo item's details, edited in place: what the photo shows, its name, dose and comment.
 * Saving a change stores it and tells the parent, target or activity through Callback.
 */
class PhotoDetailsFragment : ItemDetailsFragment(R.layout.fragment_photo_details), PhotoOptionDialog.Callback {

    interface Callback {
        fun onPhotoItemUpdated(item: Item)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PhotoItemDetailsViewModel
    /**
     * Assigned in onViewCreated and replaced in onPhotoTypeSelected. It is only written to storage
     * when Save is pressed.
     */
    private lateinit var photoType: Photo.PhotoType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = itemDetails?.item ?: return
        // With no photo, a default Photo is used, so the path and type come from its defaults.
        val photo = item.getPhoto() ?: Photo()
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PhotoItemDetailsViewModel::class.java]
        viewModel.onItemLoaded(item)

        photoType = photo.photoType
        photoDetailsImage.setImageURI(Uri.fromFile(File(photo.getFullPath())))
        photoDetailsType.setText(PhotoOptionDialog.titleOf(photoType))
        item.noteContent.let {
            photoDetailsTitle.setText(it.title)
            photoDetailsDose.setText(it.forWho)
            photoDetailsComment.setText(it.comments)
        }
        // Each edit is checked against the current photoType as well as the note, so either one
        // changing can affect validity.
        val watcher = AfterTextChangedWatcher { viewModel.checkPhotoNote(item, enteredNote(), photoType) }
        listOf(photoDetailsTitle, photoDetailsDose, photoDetailsComment).forEach { it.addTextChangedListener(watcher) }
        photoDetailsType.setOnClickListener {
            // Shown with childFragmentManager, which makes this fragment the dialog's
            // parentFragment, so the dialog's callback lookup finds onPhotoTypeSelected first.
            PhotoOptionDialog().show(childFragmentManager, PhotoOptionDialog::class.java.name)
        }
        photoDetailsSave.isEnabled = false
        // The button is enabled only while the entries differ from the stored ones and have a name.
        photoDetailsSave.setOnClickListener {
            // photo is the one captured at view creation. copy leaves it unchanged, so each save
            // starts from it with the current type.
            viewModel.updatePhotoItem(item, photo.copy(photoType = photoType), enteredNote().toStorageString())
        }
        photoDetailsAddToCart.setOnClickListener { viewModel.addToCart(item) }

        viewModel.photoNoteValid.observe(viewLifecycleOwner, Observer { photoDetailsSave.isEnabled = it })
        viewModel.titleValid.observe(viewLifecycleOwner, Observer { valid ->
            photoDetailsTitle.error = if (valid) null else getString(R.string.note_title_required)
        })
        viewModel.noteUpdated.observe(viewLifecycleOwner, Observer {
            // Save goes off after a store and stays off until a further edit passes the check
            // again.
            photoDetailsSave.isEnabled = false
            Toast.makeText(requireContext(), R.string.note_saved, Toast.LENGTH_SHORT).show()
            findCallback()?.onPhotoItemUpdated(item)
        })
        viewModel.addedToCartEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.drug_added_to_cart, Toast.LENGTH_SHORT).show()
        })
        viewModel.reminderIconVisible.observe(viewLifecycleOwner, Observer { photoDetailsReminder.visibleOrGone = it })
        photoDetailsReminder.setOnClickListener { viewModel.itemActions().onAddReminder() }
    }

    override fun onPhotoTypeSelected(photoType: Photo.PhotoType) {
        // Only the field and the label change here; nothing is stored until Save.
        this.photoType = photoType
        photoDetailsType.setText(PhotoOptionDialog.titleOf(photoType))
        // Re-checks with the unchanged note, so choosing a different type alone can enable Save.
        itemDetails?.item?.let { viewModel.checkPhotoNote(it, enteredNote(), photoType) }
    }

    override fun refreshDetails() {
        // Re-runs only the base tracking and reminder icon check. The fields and photoType keep
        // the user's edits.
        itemDetails?.item?.let { viewModel.onItemLoaded(it) }
    }

    private fun enteredNote() = NoteContent(
        photoDetailsTitle.text.toString(),
        photoDetailsDose.text.toString(),
        photoDetailsComment.text.toString()
    )

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    companion object {
        fun newInstance(itemDetails: ItemDetailsView) = PhotoDetailsFragment().with(KEY_ITEM_DETAILS to itemDetails)
    }
}
