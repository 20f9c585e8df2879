/*
 * Runs the dialog for a photo that is already stored. It previews the file named in the arguments
 * and lets the user give a title, say whom it is for, add comments and pick a type through
 * PhotoOptionDialog, which reports back via onPhotoTypeSelected. Each title edit and the Save
 * button go to DrugPhotoViewModel together with the type picked so far. The view model answers
 * with a title check, a built item passed to the first Callback before the dialog closes, or an
 * error handled by showError. Cancel deletes the photo file before closing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.extras.arg
import app.extras.with
import kotlinx.android.synthetic.main.fragment_photo_create.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.AfterTextChangedWatcher
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactory
import norlator.mobile.wub.de.apothekeelixier.g.m.a.ImageSaver
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.ValidatePhotoItemValuesUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoOptionDialog
import java.io.File

/**
 * Names a photo just taken or picked (stored under the image directory) and says what it shows;
 * the photo item made from it goes to the parent, target or activity through Callback.
 */
class PhotoCreateFragment : BaseDialogFragment(R.layout.fragment_photo_create), PhotoOptionDialog.Callback {

    interface Callback {
        fun onPhotoItemCreated(item: Item)
    }

    lateinit var viewModelFactory: ViewModelFactory

    /** The photo's file name inside the image directory. */
    private val photoFile by arg<String>(KEY_PHOTO_FILE)
    /**
     * This stays null until a type is picked and is passed on as is, so validation and saving both
     * see a missing type.
     */
    private var photoType: Photo.PhotoType? = null
    private lateinit var viewModel: DrugPhotoViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[DrugPhotoViewModel::class.java]

        // The stored name goes through ImageSaver.getImagePath and becomes a file URI for the
        // preview.
        photoPreview.setImageURI(Uri.fromFile(File(ImageSaver.getImagePath(photoFile))))
        photoTitleInput.addTextChangedListener(AfterTextChangedWatcher {
            // The title is validated on every change, with the type picked so far.
            viewModel.validatePhoto(photoFile, it?.toString(), photoType)
        })
        photoTypeButton.setOnClickListener {
            PhotoOptionDialog().show(childFragmentManager, PhotoOptionDialog::class.java.name)
        }
        photoSave.setOnClickListener {
            viewModel.createPhotoItem(
                photoFile,
                photoTitleInput.text.toString(),
                photoForWhoInput.text.toString(),
                photoCommentsInput.text.toString(),
                photoType
            )
        }
        photoCancel.setOnClickListener {
            // Cancelling discards the photo, so its file is deleted before the dialog goes away.
            viewModel.deletePhotoFile(photoFile)
            dismiss()
        }

        viewModel.titleValid.observe(viewLifecycleOwner, Observer { valid ->
            photoTitleInput.error = if (valid) null else getString(R.string.note_title_required)
        })
        viewModel.item.observe(viewLifecycleOwner, Observer {
            findCallback()?.onPhotoItemCreated(it)
            dismiss()
        })
        viewModel.error.observe(viewLifecycleOwner, Observer { showError(it) })
    }

    /**
     * A bad title is marked on the title field, as titleValid does. A missing type gets its own
     * toast, and any other error shows the photo-not-found toast.
     */
    private fun showError(error: Throwable) = when (error) {
        is ValidatePhotoItemValuesUseCase.InvalidTitleException ->
            photoTitleInput.error = getString(R.string.note_title_required)
        is ValidatePhotoItemValuesUseCase.MissingPhotoTypeException ->
            Toast.makeText(requireContext(), R.string.photo_type_required, Toast.LENGTH_SHORT).show()
        else -> Toast.makeText(requireContext(), R.string.photo_not_found, Toast.LENGTH_SHORT).show()
    }

    override fun onPhotoTypeSelected(photoType: Photo.PhotoType) {
        this.photoType = photoType
        photoTypeButton.setText(PhotoOptionDialog.titleOf(photoType))
    }

    /**
     * Callbacks are looked up in the same order as in the note dialog: parent fragment, target
     * fragment, then activity. If none is found, the item is lost but the dialog still closes.
     */
    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    companion object {
        private const val KEY_PHOTO_FILE = "KEY_PHOTO_FILE"

        fun newInstance(photoFile: String) = PhotoCreateFragment().with(KEY_PHOTO_FILE to photoFile)
    }
}
