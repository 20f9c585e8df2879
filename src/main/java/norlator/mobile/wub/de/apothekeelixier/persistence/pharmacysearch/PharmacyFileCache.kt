/*
 * Stores the pharmacy list as one JSON file in a cache directory and keeps the previous version as
 * a backup file. Every read and write goes through the shared read-write lock. Readers check that
 * the file exists and then parse it with the Moshi adapter. savePharmacies writes to a temporary
 * file and swaps it into place under the write lock. A missing file, or content the adapter parses
 * to null, reads as an empty list.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import com.squareup.moshi.JsonAdapter
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import okio.BufferedSource

class PharmacyFileCache(
    private val cacheDirectory: File,
    private val localStorageAdapter: JsonAdapter<LocalStorageData>,
    private val reentrantReadWriteLock: ReentrantReadWriteLock,
    private val fileChecker: FileExistenceChecker,
    private val okioBufferedSourceProvider: OkioSourceProvider
) {

    private val pharmacyFile: File
    private val backupFile: File

    init {
        if (!fileChecker.fileExists(cacheDirectory)) {
            cacheDirectory.mkdirs()
        }
        pharmacyFile = File(cacheDirectory, FILE_NAME)
        backupFile = File(cacheDirectory, "$FILE_NAME.backup")
    }

    /**
     * Each access opens a new source, so every use must close it, as pharmacies does with use.
     */
    private val source: BufferedSource
        get() = okioBufferedSourceProvider.openSource(pharmacyFile)

    private val isPharmacyCachedLocally: Boolean
        get() = fileChecker.fileExists(pharmacyFile)

    /**
     * The name comes from the current time in milliseconds, so each access gives a new name;
     * savePharmacies therefore reads it once into a local.
     */
    private val tempFile: File
        get() = File(cacheDirectory, "${System.currentTimeMillis()}.tmp")

    val pharmacies: List<LocalStoragePharmacy>
        get() {
            if (!reentrantReadWriteLock.read { isPharmacyCachedLocally }) {
                return emptyList()
            }
            return reentrantReadWriteLock.read {
                source.use { localStorageAdapter.fromJson(it) }?.pharmacies ?: emptyList()
            }
        }

    val hasPharmacies: Boolean
        get() = reentrantReadWriteLock.read { isPharmacyCachedLocally } && pharmacies.isNotEmpty()

    val lastModified: Long
        get() = reentrantReadWriteLock.read { pharmacyFile.lastModified() }

    fun savePharmacies(data: LocalStorageData): Boolean {
        try {
            reentrantReadWriteLock.write {
                val tempFile = tempFile
                // The use block closes the writer, which flushes the JSON to disk before any
                // rename runs.
                BufferedWriter(OutputStreamWriter(FileOutputStream(tempFile), Charsets.UTF_8), 8192).use { bufferedWriter -> bufferedWriter.write(localStorageAdapter.toJson(data)) }
                // For a temp file named 123.tmp, this becomes 123.tmp.exchange in the same
                // directory.
                val exchangeFile = File(cacheDirectory, "${tempFile.name}.exchange")
                // Move the new file into place and keep the previous content as backup
                pharmacyFile.renameTo(exchangeFile)
                tempFile.renameTo(pharmacyFile)
                exchangeFile.renameTo(backupFile)
                // These deletes remove the temp or exchange file if a rename above left it behind.
                tempFile.delete()
                exchangeFile.delete()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Any failure is swallowed; the result reflects what the cache now holds
            return hasPharmacies
        }
    }

    companion object {
        private const val FILE_NAME = "local_pharmacies_search.json"
    }
}
