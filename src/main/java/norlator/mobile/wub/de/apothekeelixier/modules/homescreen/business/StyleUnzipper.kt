/*
 * Unpacks a style zip into a "<zip name>.d" folder in the cache directory, copies that folder into
 * the target directory, then deletes it. invoke only delegates to unzip and returns the target.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.persistence.Zipper
import norlator.mobile.wub.de.apothekeelixier.utils.deleteDirectory

import java.io.File
import java.io.IOException

class StyleUnzipper(private val zipper: Zipper) : (File, File, File) -> File {

    override fun invoke(zipFile: File, cacheUnzipDir: File, targetDirectory: File): File {
        unzip(zipFile, cacheUnzipDir, targetDirectory)
        return targetDirectory
    }

    fun unzip(zipFile: File, cacheUnzipDir: File, targetDirectory: File): File {
        val unzipDir = File(cacheUnzipDir, zipFile.name + ".d").apply {
            // mkdirs returns false when the folder already exists, so a leftover folder from an
            // earlier run fails here, outside the try and unwrapped.
            if (!mkdirs()) throw IllegalStateException("Failed to create ${absolutePath}")
        }

        try {
            zipper.extract(zipFile, unzipDir)
            org.apache.commons.io.FileUtils.copyDirectory(unzipDir, targetDirectory)
            if (!unzipDir.deleteDirectory()) throw IOException("Directory not deleted")
            return targetDirectory
        } catch (e: Exception) {
            throw UnzipFailedException(listOf(targetDirectory), "Failed to unzip downloaded config style at= ${zipFile.absolutePath}, due to= ${e.message}")
        }
    }


}
