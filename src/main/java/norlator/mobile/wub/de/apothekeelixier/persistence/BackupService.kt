/*
 * Exports and imports a password-encrypted backup archive holding the database copy, the user JSON
 * and the image files, and passes reset requests on to DbBackuper. Export puts the database copy
 * and the user data in a temp folder under filesDir, zips them with the top-level image files,
 * then encrypts the zip into the caller's stream. Import runs the reverse path: decrypt to a zip,
 * check its digest, extract, restore user data, then images, then the database, and only then
 * publish true on the import bus. Both directions name their temp files from one timestamp and
 * delete them in finally, whatever the outcome.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InvalidObjectException
import java.io.OutputStream
import java.sql.SQLException

class BackupService (
        val activityContext: Context,
        private val mDbBackuper: DbBackuper,
        private val mUserPersistance: UserPersistence,
        private val mImportEventBus: io.reactivex.processors.PublishProcessor<Boolean>,
        private val fileEncrypter: FileEncrypter,
        private val zipper: Zipper,
) {

    companion object {
        // only for debugging such that backup files can be inspected
        private val  skipEncryption = false
    }

    /**
     * Any failure is only logged and never rethrown, so callers cannot tell whether the reset
     * happened.
     */
    fun resetApplication() {
        try {
            mDbBackuper.resetApplication()
        } catch (e: Exception) {
            Logger.logDebugException("Exception during application reset ", e)
        }
    }

    fun changePharmacy() {
        try{
            mDbBackuper.resetForPharmacyChange()
        } catch(e: Exception) {
            Logger.logDebugException("Exception during changing pharmacy", e)
        }
    }

    @Throws(IOException::class, SQLException::class, IllegalStateException::class)
    fun exportBackup(dst: OutputStream, password: String) {
        requirePassword(password)
        // The temp names come from the current millisecond, e.g. 1234 gives "1234.d" and
        // "1234.zip" in filesDir, which deleteTempFiles later finds by the same id.
        val tempId = System.currentTimeMillis().toString()
        try {
            // create a temp dir and write data into it
            val tempZipDir = File(activityContext.filesDir, "$tempId.d").also { it.mkdir() }

            // write database to temp dir
            moveDatabaseOut(File(tempZipDir, "_DB_BACKUP"))

            // write user data to temp dir
            writeUserData(File(tempZipDir, "_USER"))

            // create zip from files in temp dir
            val tempZipFile = File(activityContext.filesDir, "$tempId.zip")
            compressBackup(tempZipDir, tempZipFile)

            // encrypt
            encryptToStream(tempZipFile, dst, password)
        } finally {
            // Runs even when a step throws, so temp output is removed while the exception still
            // reaches the caller.
            deleteTempFiles(tempId)
        }
    }

    @Throws(IOException::class, SQLException::class, IllegalStateException::class)
    fun importBackup(input: InputStream, password: String) {
        requirePassword(password)
        val tempId = System.currentTimeMillis().toString()
        try {
            // decrypt
            val tempZipFile = File(activityContext.filesDir, "$tempId.zip")
            decryptToFile(input, tempZipFile, password)

            // decompress to temp dir
            val tempUnzipDir = File(activityContext.filesDir, "$tempId.d").also { it.mkdir() }
            // Returns every extracted file, including _USER and _DB_BACKUP, which importFiles then
            // skips by name.
            val images = verifyAndExtract(tempZipFile, tempUnzipDir)

            // import user data
            readUserData(File(tempUnzipDir, "_USER"))

            // import images
            importFiles(images)

            // import database
            restoreDatabase(File(tempUnzipDir, "_DB_BACKUP"))

            // post a successful import
            mImportEventBus.onNext(true)

        } finally {
            // The bus event has already fired by now only if every import step succeeded, because
            // any failure jumps straight here.
            deleteTempFiles(tempId)
        }
    }

    /**
     * Rejects an empty password before any temp file is created.
     */
    private fun requirePassword(password: String) {
        if (password.isEmpty()) {
            throw IllegalStateException("No password was given")
        }
    }

    private fun deleteTempFiles(tempId: String) {
        File(activityContext.filesDir, "$tempId.zip").deleteRecursively()
        File(activityContext.filesDir, "$tempId.d").deleteRecursively()
    }

    private fun decryptToFile(stream: InputStream, file: File, password: String) {
        if (skipEncryption) {
            stream.copyTo(FileOutputStream(file))
        } else {
            fileEncrypter.decryptFile(password, stream, file)
        }
    }

    private fun encryptToStream(file: File, stream: OutputStream, password: String) {
        if (skipEncryption) {
            file.inputStream().copyTo(stream)
        } else {
            fileEncrypter.encryptFile(password, file, stream)
        }
    }

    private fun writeUserData(file: File) {
        BufferedWriter(FileWriter(file)).use {
            // If no user JSON is stored, the literal text null is written, so the archive still
            // holds a _USER file to read back.
            it.write(mUserPersistance.loadUserJson() ?: "null")
        }
    }

    private fun importFiles(files: List<File>) {
        // The image folder is emptied first, so imported images replace the current set rather
        // than merge with it.
        org.apache.commons.io.FileUtils.cleanDirectory(AppStorage.IMAGE_DIRECTORY)
        files.forEach {
            if (it.isDirectory) {
                return@forEach
            }

            if (it.name == "_USER" || it.name == "_DB_BACKUP") {
                return@forEach
            }

            // Only regular files other than the two reserved names end up in the image folder;
            // subdirectories are skipped.
            org.apache.commons.io.FileUtils.copyFileToDirectory(it, AppStorage.IMAGE_DIRECTORY)
        }
    }

    private fun readUserData(file: File) {
        FileReader(file).use {
            mUserPersistance.saveUserJson(it.readText())
        }
    }

    private fun  restoreDatabase(file: File) {
        mDbBackuper.restoreFromFile(file)
    }

    private fun  verifyAndExtract(file: File, destDir: File): List<File> {
        if (!zipper.checkDigest(file)) {
            // A failed digest stops the import before any existing data is touched, and the
            // message points to a wrong password as the likely cause.
            throw InvalidObjectException("Checksum failed on zip - check password correctness")
        }
        return zipper.extract(file, destDir)
    }

    @Throws(IOException::class, SQLException::class)
    private fun moveDatabaseOut(file: File) {
        // renameTo reports failure only by returning false, so it is turned into an IOException
        // here.
        if (!mDbBackuper.createBackupFile().renameTo(file)) {
            throw IOException("Failed to move database out of db dir - possibly still open")
        }
    }

    private fun compressBackup(dir: File, target: File) {
        // listFiles returns null when the image folder does not exist, which is treated as no
        // images, and the isFile filter drops any subfolders.
        val files = (listOf(File(dir, "_DB_BACKUP"), File(dir, "_USER"))
                + (AppStorage.IMAGE_DIRECTORY.listFiles() ?: arrayOf()))
                .filter { it.isFile }
                .toTypedArray()

        zipper.compress(target, *files)
    }

}
