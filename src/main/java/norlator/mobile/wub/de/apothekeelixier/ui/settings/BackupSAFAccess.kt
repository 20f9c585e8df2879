package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.content.Intent

/**
 * The document picker requests of the backup: where to save a new backup file, and which one to
 * restore.
 */
class BackupSAFAccess {

    fun exportIntent(): Intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType(MIME_TYPE)
        .putExtra(Intent.EXTRA_TITLE, FILE_NAME)

    fun importIntent(): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")

    companion object {
        private const val MIME_TYPE = "application/octet-stream"
        private const val FILE_NAME = "backup.zip"
    }
}
