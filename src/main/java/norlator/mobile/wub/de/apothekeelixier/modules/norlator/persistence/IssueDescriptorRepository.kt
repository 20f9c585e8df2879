/*
 * Stores issue descriptors through an ORMLite Dao and keeps the time of the last list refresh in
 * private SharedPreferences. Dao failures are wrapped in PersistenceException. isExpired compares
 * the stored time with cacheDuration, setLastUpdated writes it, and clear removes it without
 * touching the database rows.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence

import android.content.Context
import android.content.SharedPreferences
import com.j256.ormlite.dao.Dao
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class IssueDescriptorRepository(
    private val context: Context,
    private val issueDescriptorDao: Dao<IssueDescriptor, String>,
    private val cacheDuration: Duration
) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * With the timestamp gone, isExpired reads 0, so the cache counts as expired.
     */
    fun clear() {
        Logger.logVerbose("Cleared IssueDescriptorRepository")
        prefs.edit().clear().apply()
    }

    @Throws(PersistenceException::class)
    fun addIfAbsent(descriptor: IssueDescriptor): Boolean {
        try {
            val found = issueDescriptorDao.queryForSameId(descriptor)
            if (found == null) {
                issueDescriptorDao.create(descriptor)
                return true
            }

            return false
        } catch (exception: Exception) {
            throw PersistenceException(exception)
        }
    }

    /**
     * Clears the flag and writes it before deleting the row, so the passed object is left marked
     * as not downloaded. Returns true if either the folder or the row was removed.
     */
    fun deleteIssue(descriptor: IssueDescriptor): Boolean {
        try {
            val dirsDeleted = descriptor.getIssueDirectory(context).deleteRecursively()
            descriptor.flgDownloadComplete = false
            issueDescriptorDao.createOrUpdate(descriptor)

            val descriptorDeleted = issueDescriptorDao.delete(descriptor) > 0

            return dirsDeleted or descriptorDeleted
        } catch (exception: Exception) {
            throw PersistenceException(exception)
        }
    }

    /**
     * A missing timestamp reads as 0. With a last update at 1000 ms and a 60000 ms duration, now
     * 61001 is expired and now 61000 is not.
     */
    fun isExpired(now: Instant): Boolean {
        val lastUpdated = prefs.getLong(LAST_UPDATED_KEY, 0)

        return lastUpdated + cacheDuration.toMillis() < now.toEpochMilli()
    }

    @Throws(PersistenceException::class)
    fun findAll(): List<IssueDescriptor> {
        return try {
            // Sorted by the issue_id column in descending order.
            issueDescriptorDao.queryBuilder().orderBy("issue_id", false).query()
        } catch (exception: Exception) {
            throw PersistenceException(exception)
        }
    }

    @Throws(PersistenceException::class)
    fun save(descriptor: IssueDescriptor): IssueDescriptor {
        try {
            issueDescriptorDao.createOrUpdate(descriptor)
            return descriptor
        } catch (exception: Exception) {
            throw PersistenceException(exception)
        }
    }

    fun setLastUpdated(now: Instant) {
        prefs.edit().putLong(LAST_UPDATED_KEY, now.toEpochMilli()).apply()
    }

    companion object {
        private const val PREFS_NAME = "ISSUE_PREFS_NAME"
        private const val LAST_UPDATED_KEY = "KEY_LAST_UPDATED"
    }
}
