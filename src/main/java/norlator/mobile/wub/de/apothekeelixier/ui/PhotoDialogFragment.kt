/*
 * Shows one image full screen in a dialog fragment. newInstance stores the URI in the arguments
 * and photoUri reads it back. onViewCreated loads the image with Picasso into a PhotoView and lets
 * the toolbar's navigation button close the dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.extras.argOptional
import app.extras.with
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import mobile.wub.de.ModauApotheke.R

internal class PhotoDialogFragment : BaseDialogFragment() {

    /**
     * Backed by the arguments entry KEY_PHOTO_URI, which newInstance fills.
     */
    val photoUri: Uri? by argOptional(KEY_PHOTO_URI)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(norlator.mobile.wub.de.apothekeelixier.R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }

        // Picasso loads the image off the main thread and sets it on the view when it is ready.
        Picasso.get()
            .load(photoUri)
            .into(requireView().findViewById<PhotoView>(norlator.mobile.wub.de.apothekeelixier.R.id.photo_view))

    }

    /**
     * Uses a full-screen theme without an action bar, so the photo fills the display.
     */
    override fun getTheme() = R.style.AppTheme_NoActionBar_FullScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_photo_dialog, container, false)
    }

    companion object {
        private const val KEY_PHOTO_URI = "PHOTO_FILE"
        fun newInstance(photoUri: Uri) = PhotoDialogFragment().with(
            KEY_PHOTO_URI to photoUri)
    }
}
