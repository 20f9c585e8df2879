/*
 * Opens a file as a buffered Okio source, which the caller owns and must close.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import java.io.File
import okio.BufferedSource
import okio.buffer
import okio.source

class OkioSourceProvider {
    fun openSource(file: File): BufferedSource {
        return file.source().buffer()
    }
}
