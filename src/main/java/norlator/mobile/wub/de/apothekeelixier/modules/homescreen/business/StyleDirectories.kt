/*
 * Builds the homeScreenStyle tmp and update paths under the cache directory and another update
 * path under the files directory, without creating anything on disk.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import android.content.Context

import java.io.File

class StyleDirectories(private val context: Context) {

    fun tmpDirectory(): File = File("${context.cacheDir.path}${File.separator}/homeScreenStyle/tmp")

    fun updateCacheDirectory(): File = File("${context.cacheDir.path}/homeScreenStyle/update")

    fun updateFilesDirectory(): File = File(context.filesDir, "/homeScreenStyle/update")
}
