package norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Lets the user pick an issue archive with the storage access framework; the result comes back to
 * the fragment with request code 159.
 */
class NorlatorSAFAccess(private val fragment: Fragment) {

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 159
    }
}
