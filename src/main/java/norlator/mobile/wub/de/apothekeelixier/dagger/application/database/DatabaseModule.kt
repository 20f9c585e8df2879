/*
 * Builds the ORMLite database setup: a database name (default "drugs.db"), a fixed schema version,
 * a backup suffix, an OrmDatabaseHelper made from a context, migrations, name and version, and
 * then, from that helper's ConnectionSource, one Dao per entity class plus a TransactionManager.
 * Calls must follow that order, because every Dao and the TransactionManager need the connection
 * source that only a built helper supplies. Every Dao factory turns ORMLite's checked SQLException
 * into an unchecked RuntimeException that keeps the original as its cause.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database

import android.content.Context

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.misc.TransactionManager
import com.j256.ormlite.support.ConnectionSource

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
import norlator.mobile.wub.de.apothekeelixier.persistence.DatabaseMigrations
import norlator.mobile.wub.de.apothekeelixier.persistence.OrmDatabaseHelper

import java.sql.SQLException

/**
 * Only dbName is state. Every other member either returns a constant or builds a new object from
 * its arguments, so one instance can serve any number of calls.
 */
class DatabaseModule(private val dbName: String = "drugs.db") {

  val backupSuffix: String
    get() = "_DB_BACKUP"

  val databaseName: String
    get() = dbName

  /**
   * Returned as a constant. Nothing here passes it to createOpenHelper, whose version argument the
   * caller must supply, so the two match only if the caller passes this value.
   */
  fun databaseVersion(): Int = 108

  /**
   * Returns the same object as provideConnectionSource, since both read connectionSource from the
   * helper passed in and create nothing.
   */
  fun connectionSourceFromHelper(openHelper: OrmDatabaseHelper): ConnectionSource = openHelper.connectionSource

  fun provideConnectionSource(openHelper: OrmDatabaseHelper): ConnectionSource {
    return openHelper.connectionSource
  }

  /**
   * Makes the same constructor call as createOpenHelper, with arguments in the same order. Each
   * call builds a new helper.
   */
  fun createOpenHelperAlt(
    context: Context,
    upgradeHelper: DatabaseMigrations,
    name: String,
    version: Int
  ): OrmDatabaseHelper {
    return OrmDatabaseHelper(context, upgradeHelper, name, version)
  }

  fun createOpenHelper(context: Context, upgradeHelper: DatabaseMigrations, name: String, version: Int): OrmDatabaseHelper {
    return OrmDatabaseHelper(context, upgradeHelper, name, version)
  }

  /**
   * DaoManager.createDao infers the Dao type from this return type and does not check the String
   * key against Drug's id field, so the two must be kept matching by hand; the same holds for
   * every factory below.
   */
  fun provideDrugDao(connectionSource: ConnectionSource): Dao<Drug, String> {
    return try {
      DaoManager.createDao(connectionSource, Drug::class.java)
    } catch (e: SQLException) {
      // Rethrown unchecked with the SQLException as its cause, so callers need no try block or
      // throws clause. Every factory below repeats this pattern.
      throw RuntimeException(e)
    }
  }

  fun provideInteractionItemDao(connectionSource: ConnectionSource): Dao<InteractionItem, Long> {
    return try {
      DaoManager.createDao(connectionSource, InteractionItem::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }

  fun provideInteractionEntryDao(connectionSource: ConnectionSource): Dao<InteractionEntry, Long> {
    return try {
      DaoManager.createDao(connectionSource, InteractionEntry::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }


  fun provideIssueDescriptorDao(connectionSource: ConnectionSource): Dao<IssueDescriptor, String> {
    return try {
      DaoManager.createDao(connectionSource, IssueDescriptor::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }


  fun provideItemDao(connectionSource: ConnectionSource): Dao<Item, Long> {
    return try {
      DaoManager.createDao(connectionSource, Item::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }


  fun provideDrugDetailsDao(connectionSource: ConnectionSource): Dao<DrugDetails, String> {
    return try {
      DaoManager.createDao(connectionSource, DrugDetails::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }

  fun provideLeafletHistoryDao(connectionSource: ConnectionSource): Dao<LeafletHistory, Long> {
    return try {
      DaoManager.createDao(connectionSource, LeafletHistory::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }


  fun provideCartDao(connectionSource: ConnectionSource): Dao<Cart, Long> {
    return try {
      DaoManager.createDao(connectionSource, Cart::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }



  fun provideOrderDao(connectionSource: ConnectionSource): Dao<Order, Long> {
    return try {
      DaoManager.createDao(connectionSource, Order::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }


  fun providePhotoDao(connectionSource: ConnectionSource): Dao<Photo, Long> {
    return try {
      DaoManager.createDao(connectionSource, Photo::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }



  fun provideReminderDao(connectionSource: ConnectionSource): Dao<Reminder, Long> {
    return try {
      DaoManager.createDao(connectionSource, Reminder::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }

  fun provideDrugInventoryItemDao(connectionSource: ConnectionSource): Dao<DrugInventoryItem, String> {
    return try {
      // The Dao type is given explicitly here, while the other factories let createDao infer it
      // from the return type. Both forms produce the same kind of object.
      DaoManager.createDao<Dao<DrugInventoryItem, String>, _>(connectionSource, DrugInventoryItem::class.java)
    } catch (e: SQLException) {
      throw RuntimeException(e)
    }
  }

  /**
   * Each call makes a new TransactionManager over the given source, which runs work in a
   * transaction on that source's connection.
   */
  fun provideTransactionManager(connectionSource: ConnectionSource): TransactionManager = TransactionManager(connectionSource)
}
