/*
 * Exposes File.exists() as a (File) -> Boolean function value.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import java.io.File

class FileExistsCheck : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.exists()
    }
}
