/*
 * Holds the one-off schema and data upgrade steps for the app's SQLite database, each a separate
 * method that a caller runs for one upgrade step. convertReminderIntervals reads every reminder's
 * interval list inside a single transaction and hands each row to ReminderConverter. It then
 * deletes the rows flagged as complex, rewrites the rows that were converted, and records both
 * counts in appPreferences. upgradeTo100 rebuilds the drug tables, strips leading zeros from PZN
 * columns and caps interaction items per entry. The other methods add single columns or tables,
 * and runMigrationTo108 delegates to the injected CustomerNumberMigration.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory
import norlator.mobile.wub.de.apothekeelixier.persistence.migrations.CustomerNumberMigration
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

class DatabaseMigrations(private val migrateTo108: CustomerNumberMigration) {
    /**
     * Must be assigned before convertReminderIntervals or upgradeTo100 runs, because reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var appPreferences: AppPreferences

    private val drugsTable = "drugs"
    private val itemDrugPackagesTable = "item_drug_packages"
    private val drugPackageColumn = "drugPackage"
    private val pznColumn = "pzn"
    private val drugPackageType = "DRUG_PACKAGE"

    private val remindersTable = "reminders"
    private val idColumn = "_id"
    private val intervalListColumn = "intervalList"

    fun convertReminderIntervals(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        database.rawQuery("SELECT $idColumn, $intervalListColumn FROM $remindersTable", null).use { cursor ->
            val converters = ArrayList<ReminderConverter>()

            // The deletes and updates are committed only if setTransactionSuccessful is reached;
            // any exception skips it, and endTransaction then rolls them back.
            database.beginTransaction()
            try {
                // All rows are collected into converters first, so the cursor is fully read before
                // any delete or update touches the reminders table.
                while (cursor.moveToNext()) {
                    val reminderId = cursor.getLong(0)
                    val data = cursor.getString(1)

                    val converter = ReminderConverter(reminderId, data)

                    converters.add(converter)
                }

                // Each reminder ends up flagged complex, flagged converted, or neither; a reminder
                // that is neither, such as one with mixed hourly and daily intervals, is left as
                // stored.
                converters.forEach { it.convertIntervals() }

                // remember removed ids to quantify
                val idsToBeRemoved = converters.filter { it.isComplex }.map { it.reminderId }
                // Complex reminders are removed outright, with one delete per id.
                for (idToBeRemoved in idsToBeRemoved) {
                    database.delete(remindersTable, "$idColumn = ?", arrayOf("$idToBeRemoved"))
                }

                // remember updated ids to quantify
                val updateValues = ArrayList<Pair<Long, ContentValues>>()
                // encodeIntervals is non-null here because a converter sets isConverted only in
                // the same step that fills its intervals.
                converters.filter { it.isConverted }.forEach {
                    val values = ContentValues().apply {
                        put(intervalListColumn, it.encodeIntervals())
                    }

                    updateValues.add(it.reminderId to values)
                }

                updateValues.forEach {
                    database.update(remindersTable, it.second, "$idColumn = ?", arrayOf("${it.first}"))
                }

                // For example, 2 deletions and 3 updates store the counts 3 and 2 and set the flag
                // to true; with zero of both, the flag is false.
                appPreferences.setRemindersUpdatedCount(updateValues.size)
                appPreferences.setRemindersDeletedCount(idsToBeRemoved.size)
                appPreferences.setUserNeedsToBeInformedAboutRemindersUpdate(updateValues.size + idsToBeRemoved.size > 0)

                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    fun upgradeTo100(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        // The flag is set before any schema work, so it stays true even if the statements below
        // throw.
        appPreferences.setNeedsApiV2Migration(true)

        try {
            // drugs is dropped and recreated from the Drug entity; the only data carried over is
            // pzn, copied from item_drug_packages before that table is dropped.
            database.execSQL("DROP TABLE $drugsTable")
            TableUtils.createTable(connectionSource, Drug::class.java)
            TableUtils.createTable(connectionSource, DrugDetails::class.java)
            database.execSQL("INSERT INTO drugs(pzn)  SELECT $pznColumn FROM $itemDrugPackagesTable")
            database.execSQL("DROP TABLE $itemDrugPackagesTable")
            // items gains a drug column filled from drugPackage, after which drugPackage is
            // blanked and the old DRUG_PACKAGE item type is renamed to Item.ItemType.DRUG.
            database.execSQL("ALTER TABLE items ADD COLUMN drug VARCHAR")
            database.execSQL("UPDATE items SET drug = $drugPackageColumn")
            database.execSQL("UPDATE items SET $drugPackageColumn = ''")
            database.execSQL("UPDATE items SET itemType = '${Item.ItemType.DRUG}' WHERE itemType = '$drugPackageType'")
            // clear old interactions
            database.execSQL("UPDATE interactions SET interaction = '{}'")
            // ltrim removes only leading zeros, so '00123' becomes '123' and '1203' is unchanged;
            // the same trim is applied to all four PZN-holding columns.
            database.execSQL("UPDATE drugs SET pzn = ltrim(pzn, '0')")
            database.execSQL("UPDATE drug_details SET pzn = ltrim(pzn, '0')")
            database.execSQL("UPDATE druginventoryitem SET pzn = ltrim(pzn, '0')")
            database.execSQL("UPDATE items SET drug = ltrim(drug, '0')")

            // keep at most 15 interaction items per interaction entry
            val interactionItemsDao = DaoManager.createDao(connectionSource, InteractionItem::class.java)
            // Sorting by entry and then by id groups each entry's items together, which the
            // counter loop relies on; within an entry the 15 lowest ids are kept.
            val entities = interactionItemsDao
                    .queryBuilder()
                    .orderBy("_entry_id", true)
                    .orderBy("_id", true)
                    .query()

            var lastEntryId = -1L
            var itemsOfEntryCounter = 0
            for (interactionItem in entities) {
                // The !! throws if an item has no entry or the entry has no id; the catch below
                // turns this into a RuntimeException.
                val entryId = interactionItem.interactionEntry?.dbId!!
                if (entryId != lastEntryId) {
                    lastEntryId = entryId
                    itemsOfEntryCounter = 0
                }

                itemsOfEntryCounter++

                val maxNumberInteractionsForEntry = 15
                // For example, an entry with 18 items has its 16th, 17th and 18th items deleted.
                if (itemsOfEntryCounter > maxNumberInteractionsForEntry) {
                    val interactionItemId = interactionItem.dbId!!
                    Logger.logVerbose("Delete item with ID: $interactionItemId")
                    interactionItemsDao.delete(interactionItem)
                }
            }

        } catch (e: Exception) {
            // No transaction wraps this method, so statements that already ran before a failure
            // are not rolled back here.
            Logger.logDebugException("Exception while upgrading DB structure to v.100", e)
            throw RuntimeException(e)
        }
    }

    /**
     * SQLite rejects ADD COLUMN for a column that already exists, so each of these column steps
     * can succeed only once per database.
     */
    fun addItemOrderColumn(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        database.execSQL("ALTER TABLE items ADD COLUMN itemOrder INTEGER")
    }

    fun addDistributionStateColumn(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        database.execSQL("ALTER TABLE drug_details ADD COLUMN distributionState TEXT")
    }

    fun addVendorNameColumn(database: SQLiteDatabase) {
        database.execSQL("ALTER TABLE drugs ADD COLUMN vendorName TEXT")
    }

    fun addSubstituteColumn(database: SQLiteDatabase) {
        database.execSQL("ALTER TABLE orders ADD COLUMN substitute INTEGER")
    }

    fun createLeafletHistoryTable(connectionSource: ConnectionSource) {
        // TableUtils.createTable, unlike createTableIfNotExists, fails when the table already
        // exists.
        TableUtils.createTable(connectionSource, LeafletHistory::class.java);
    }

    fun addDosageInfoColumn(database: SQLiteDatabase) {
        database.execSQL("ALTER TABLE drug_details ADD COLUMN dosageInfo TEXT")
    }

    fun runMigrationTo108(database: SQLiteDatabase) {
        migrateTo108.invoke(database)
    }
}
