/*
 * Exports a backup to the document behind a content Uri. Each subscription opens an output stream
 * there and passes it, with the password, to the backup service. A null stream makes !! throw, and
 * fromCallable turns that into an error signal.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.data

import android.content.ContentResolver
import android.net.Uri
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable2
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService
import io.reactivex.Completable

class BackupExporter(
    private val contentResolver: ContentResolver,
    private val backuper: BackupService
) : IoMainCompletable2<String, Uri> {
    override fun unscheduledStream(
        password: String,
        uri: Uri
    ): Completable = Completable.fromCallable {
        val exportStream = contentResolver.openOutputStream(uri)!!
        backuper.exportBackup(exportStream, password)
    }
}
