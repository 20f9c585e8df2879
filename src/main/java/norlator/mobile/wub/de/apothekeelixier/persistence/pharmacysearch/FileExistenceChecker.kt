/*
 * Wraps File.exists so callers can check whether a file is present.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import java.io.File

class FileExistenceChecker {
    fun fileExists(file: File): Boolean {
        return file.exists()
    }
}
