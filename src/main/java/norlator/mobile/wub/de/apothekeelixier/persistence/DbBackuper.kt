/*
 * Copies data between the main ORM connection and a separate backup database file named by
 * mBackupDbName, and wipes stored state for resets. Every database operation first deletes the
 * backup file, gets a new backup connection from the provider, and nests a transaction on the main
 * connection inside one on the backup connection. It closes the backup connection in finally.
 * OrmDatabaseHelper.tables drives both clearing and copying, so a type left out of that list is
 * never backed up, restored or cleared. createBackupFile copies the main data into the backup
 * file, and restoreFromFile copies a supplied backup file back into the main database.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import android.content.Context
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.misc.TransactionManager
import com.j256.ormlite.support.ConnectionSource
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacyRepository
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import java.io.File
import java.io.IOException
import java.sql.SQLException
import javax.inject.Provider

class DbBackuper constructor(
        private val appContext: Context,
        val mDrugDbConSource: ConnectionSource,
        private val mBackupDbConSourceProvider: Provider<ConnectionSource>,
        private val mBackupDbName: String,
        private val mAppPreferences: AppPreferences,
        private val pharmacyRepository: PharmacyRepository,
        private val issueDescriptorRepository: IssueDescriptorRepository
) {

    /**
     * Wipes preferences, both repositories, the backup file and the contents of every listed table
     * in the main database.
     */
    fun resetApplication() {
        appContext.deleteDatabase(mBackupDbName)
        mAppPreferences.clear()
        pharmacyRepository.clear()
        issueDescriptorRepository.clear()

        val backupDbFile = appContext.getDatabasePath(mBackupDbName)

        // database wont be created unless the folder already exists.
        backupDbFile.parentFile.mkdirs()

        // lock db
        val backupDbConSource = mBackupDbConSourceProvider.get()
        try {
            TransactionManager.callInTransaction(backupDbConSource) {
                TransactionManager.callInTransaction(mDrugDbConSource) {
                    clearTables(mDrugDbConSource)
                    null
                }
                null
            }
        } finally {
            backupDbConSource.close()
        }
    }

    /**
     * Clears only the backup file and the two repositories; main tables and preferences are kept.
     */
    fun resetForPharmacyChange() {
        appContext.deleteDatabase(mBackupDbName)
        pharmacyRepository.clear()
        issueDescriptorRepository.clear()

        val backupDbFile = appContext.getDatabasePath(mBackupDbName)

        // database wont be created unless the folder already exists.
        backupDbFile.parentFile.mkdirs()
    }

    @Throws(IOException::class)
    fun createBackupFile(): File {
        // Deleting first means the backup database is rebuilt from scratch by the connection
        // obtained next, rather than appended to.
        appContext.deleteDatabase(mBackupDbName)
        // create a db for backup
        val backupDbConSource = mBackupDbConSourceProvider.get()

        try {
            TransactionManager.callInTransaction(backupDbConSource) {
                TransactionManager.callInTransaction(mDrugDbConSource) {
                    clearTables(backupDbConSource)
                    copyTables(mDrugDbConSource, backupDbConSource)
                    null
                }
                null
            }

            // This path is returned before finally closes the connection, and BackupService then
            // moves the file away with renameTo.
            return appContext.getDatabasePath(mBackupDbName)
        } finally {
            backupDbConSource.close()
        }
    }

    @Throws(IOException::class)
    fun restoreFromFile(dbFile: File) {
        appContext.deleteDatabase(mBackupDbName)
        val backupDbFile = appContext.getDatabasePath(mBackupDbName)

        // database wont be created unless the folder already exists.
        backupDbFile.parentFile.mkdirs()

        // The supplied file must be movable onto the backup path, otherwise the main tables are
        // left untouched.
        if (!dbFile.renameTo(backupDbFile)) {
            throw IOException("Unable to move downladed backup to DB directory")
        }

        val backupDbConSource = mBackupDbConSourceProvider.get()

        try {
            TransactionManager.callInTransaction(backupDbConSource) {
                TransactionManager.callInTransaction(mDrugDbConSource) {
                    clearTables(mDrugDbConSource)
                    copyTables(backupDbConSource, mDrugDbConSource)
                    null
                }
                null
            }
        } finally {
            backupDbConSource.close()
        }
    }

    @Throws(SQLException::class)
    private fun <T : Any> copyTable(srcCS: ConnectionSource, tgtCS: ConnectionSource, type: Class<T>) {
        val srcDao = DaoManager.createDao<Dao<T, *>, T>(srcCS, type)
        val tgtDao = DaoManager.createDao<Dao<T, *>, T>(tgtCS, type)

        // The target table is emptied and each source row is written through createOrUpdate, so
        // rows keep their ids; the iterator is closed in finally even if a write throws.
        tgtDao.deleteBuilder().delete()

        try {
            val iterator = srcDao.iterator()

            while (iterator.hasNext()) {
                tgtDao.createOrUpdate(iterator.next())
            }
        } finally {
            srcDao.closeLastIterator()
        }
    }

    @Throws(SQLException::class)
    private fun <T: Any> clearTable(cs: ConnectionSource, type: Class<T>) {
        // Deletes every row of one type's table while keeping the table itself.
        DaoManager.createDao<Dao<T, *>, T>(cs, type).deleteBuilder().delete()
    }

    @Throws(SQLException::class)
    private fun clearTables(cs: ConnectionSource) {
        OrmDatabaseHelper.tables.forEach {
            clearTable(cs, it)
        }
    }

    @Throws(SQLException::class)
    private fun copyTables(srcCS: ConnectionSource, tgtCS: ConnectionSource) {
        OrmDatabaseHelper.tables.forEach {
            copyTable(srcCS, tgtCS, it)
        }
    }
}
