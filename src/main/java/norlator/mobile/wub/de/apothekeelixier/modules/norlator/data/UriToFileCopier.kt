/*
 * Copies the content behind a Uri into a given file and emits that file as a Single.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.data

import android.content.ContentResolver
import android.net.Uri

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class UriToFileCopier(
    private val contentResolver: ContentResolver
) : IoMainSingle2<File, File, Uri> {

    override fun unscheduledStream(outFile: File, inUri: Uri): Single<File> {
        // fromCallable defers the copy until subscription and turns any thrown exception, a null
        // stream included, into an error of the Single.
        return Single.fromCallable {
            val stream: InputStream = contentResolver.openInputStream(inUri)!!
            // use closes both streams even when copying throws, and FileOutputStream replaces
            // earlier content of outFile.
            stream.use { input -> FileOutputStream(outFile).use { input.copyTo(it) } }
            outFile
        }
    }

}
