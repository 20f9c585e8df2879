/*
 * Deletes a directory tree, returning false when the path is missing or is not a directory.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import java.io.File

class FileUtils {
    companion object {
        fun deleteDirectory(f: File): Boolean {
            return if (f.exists() && f.isDirectory) {
                f.deleteRecursively()
            } else {
                false
            }
        }
    }
}
