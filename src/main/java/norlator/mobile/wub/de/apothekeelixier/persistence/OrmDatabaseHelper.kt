/*
 * Opens the app's SQLite database through ORMLite, creating every listed table on a fresh install
 * and running migrations step by step on upgrade. onUpgrade compares oldVersion with each
 * threshold in ascending order, so a database several versions behind runs every later step in
 * turn. For example, oldVersion 105 runs the steps for 106, 107 and 108. DbBackuper reuses the
 * companion tables array, so exactly these types are cleared and copied during backup, restore and
 * reset.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.sql.SQLException

class OrmDatabaseHelper(
        context: Context,
        private val upgradeHelper: DatabaseMigrations,
        databaseName: String,
        version: Int
): OrmLiteSqliteOpenHelper(context, databaseName, null, version) {

    /**
     * Reading the version forces the writable database to open, so a database that cannot be
     * opened for writing fails here instead of at first use.
     */
    fun checkWritable() {
        writableDatabase.version
    }

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            // Tables are created in array order, and any SQLException is rethrown as
            // RuntimeException, so opening the database fails rather than leaving a partial schema
            // unnoticed.
            tables.forEach {
                Logger.logVerbose("Create table: ${it.simpleName}")
                TableUtils.createTable(connectionSource, it)
            }
        } catch (e: SQLException) {
            Logger.logVerbose("Exception while creating DB structure")
            throw RuntimeException(e)
        }
    }

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        // can now run version specific migrations
        if (oldVersion < 100) {
            upgradeHelper.upgradeTo100(database, connectionSource)
        }

        if (oldVersion < 101) {
            upgradeHelper.addItemOrderColumn(database, connectionSource)
        }

        if (oldVersion < 102) {
            upgradeHelper.addDistributionStateColumn(database, connectionSource)
        }

        if (oldVersion < 103) {
            upgradeHelper.convertReminderIntervals(database, connectionSource)
        }

        if (oldVersion < 104) {
            upgradeHelper.addVendorNameColumn(database)
        }

        if (oldVersion < 105) {
            upgradeHelper.addSubstituteColumn(database)
        }

        if (oldVersion < 106) {
            upgradeHelper.createLeafletHistoryTable(connectionSource)
        }

        if (oldVersion < 107) {
            upgradeHelper.addDosageInfoColumn(database)
        }

        if (oldVersion < 108) {
            upgradeHelper.runMigrationTo108(database)
        }
    }

    companion object {
        /**
         * DbBackuper clears and copies tables in this array order, and onCreate only runs for a
         * new database, so a type added here also needs a migration step for existing installs.
         */
        val tables = arrayOf(
                Drug::class.java,
                DrugDetails::class.java,
                Item::class.java,
                Photo::class.java,
                Order::class.java,
                Cart::class.java,
                Reminder::class.java,
                InteractionEntry::class.java,
                InteractionItem::class.java,
                IssueDescriptor::class.java,
                DrugInventoryItem::class.java,
                LeafletHistory::class.java
        )
    }
}
