/*
 * Resolves a style file name to a path under the download marker's root folder, checking the
 * images subfolder first. The marker is read from styleProvider on first use and reused
 * afterwards.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import java.io.File

class MarkerPathResolver(private val styleProvider: HomeScreenManager2, private val fileExists: FileExistsCheck) : (String) -> String {

    /**
     * If the home screen or its marker is null, the !! throws, and lazy keeps no value, so the
     * next call tries again.
     */
    private val marker: DownloadMarker by lazy { styleProvider.provideHomeScreen()!!.marker!! }

    // Prefers the file inside the "images" folder, falls back to the style root
    override fun invoke(fileName: String): String {
        val root = marker.rootPath
        val old = "$root/$fileName"
        val new = "$root/images/$fileName"
        // With root "/data/style" and "logo.png", this returns "/data/style/images/logo.png" if
        // that file exists, otherwise "/data/style/logo.png".
        return if (fileExists(File(new))) new else old
    }
}
