/*
 * Builds a list dialog from two PhotoType values. The index of a tapped row maps back into the
 * same array, so the labels and types stay aligned. titleOf gives each type's string resource and
 * also labels the type field in PhotoDetailsFragment. If findCallback finds no Callback, the
 * choice is dropped.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.app.Dialog
import android.os.Bundle
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog

/**
 * Asks what a photo shows, a package or a prescription. The choice goes to the parent, target or
 * activity through Callback.
 */
class PhotoOptionDialog : BaseDialogFragment() {

    interface Callback {
        fun onPhotoTypeSelected(photoType: Photo.PhotoType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val types = arrayOf(Photo.PhotoType.PACKAGE, Photo.PhotoType.PRESCRIPTION)
        return requireContext().styledAlertDialog()
            .setTitle(R.string.photo_type_title)
            .setItems(types.map { getString(titleOf(it)) }.toTypedArray()) { _, which ->
                findCallback()?.onPhotoTypeSelected(types[which])
            }
            .create()
    }

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    companion object {
        // A when used as an expression must be exhaustive, so with no else branch this compiles
        // only while PhotoType has just these two constants.
        fun titleOf(photoType: Photo.PhotoType) = when (photoType) {
            Photo.PhotoType.PACKAGE -> R.string.photo_package_default
            Photo.PhotoType.PRESCRIPTION -> R.string.photo_prescription_default
        }
    }
}
