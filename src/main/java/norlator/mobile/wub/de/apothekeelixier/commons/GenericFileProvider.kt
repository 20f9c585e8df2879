/*
 * Turns a File into a Uri: a file Uri on API 21 and below, otherwise a content Uri from this
 * FileProvider.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

class GenericFileProvider : FileProvider() {
    companion object {
        @JvmStatic
        fun uriFor(file: File, context: Context): Uri {
            return if (Build.VERSION.SDK_INT <= 21) {
                Uri.fromFile(file)
            } else {
                // The authority must match a declared provider, or getUriForFile throws.
                getUriForFile(context, "com.example.app.fileprovider", file)
            }
        }
    }
}
