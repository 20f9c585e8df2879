package norlator.mobile.wub.de.apothekeelixier.ui.drugs

import android.app.Dialog
import android.os.Bundle
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog

/**
 * Asks where the photo comes from: the camera or the pictures already on the device. The choice
 * goes to the parent, target or activity through Callback.
 */
class PhotoSelectionDialogFragment : BaseDialogFragment() {

    interface Callback {
        fun onTakePhotoSelected()
        fun onPickPhotoSelected()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        requireContext().styledAlertDialog()
            .setTitle(R.string.search_action_photo_title)
            .setItems(arrayOf(getString(R.string.photo_source_camera), getString(R.string.photo_source_gallery))) { _, which ->
                val callback = findCallback()
                if (which == 0) callback?.onTakePhotoSelected() else callback?.onPickPhotoSelected()
            }
            .create()

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)
}
