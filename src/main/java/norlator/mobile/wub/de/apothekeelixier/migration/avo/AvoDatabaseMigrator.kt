package norlator.mobile.wub.de.apothekeelixier.migration.avo

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.commons.logDebugWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence.InteractionEntryStore
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.net.UnknownHostException
import java.util.Date
import java.util.HashMap

/*
 * Class is responsible for migration data from Avo (old app) to Norlator
 *
 * Performs the migration of the database from the old Avo app to the new Norlator app.
 * Uses the old Avo DB to load drugs and groups of interactions and then loads them one by one.
 * In case a drug cannot be found, a not-found drug is used instead.
 */
class AvoDatabaseMigrator internal constructor(
    val context: Context,
    private val interactionRepository: InteractionEntryStore,
    private val itemRepository: ItemRepository,
    private val interactionManager: InteractionManager,
    val drugManager: DrugManager
) {

    /**
     * Only an UnknownHostException fails the Single; any other lookup error becomes a not-found
     * drug for this pzn, so being offline does not record every drug as not found.
     */
    private fun getDrugByPznLenient(pzn: String): Single<Drug> {
        return drugManager.getDrug(pzn).onErrorResumeNext { throwable ->
            logDebugWithThrowable("Migration failed for pzn $pzn", throwable)
            if (throwable is UnknownHostException) {
                Single.error(throwable)
            } else {
                Single.just(Drug.notFound(pzn))
            }
        }
    }

    private val avoDbFile: File by lazy {
        context.getDatabasePath("WubApothekenAppDatabaseReloaded.db")

    }

    /**
     * Migrates the drugs from Avo into the app database
     * @return true when migration has succeeded, false when some drugs have not migrated
     */
    fun migrateDrugs(): Single<Boolean> {
        // The check throws when migrateDrugs is called, not when the Single is subscribed.
        if (!hasOldAvoDb()) {
            throw IllegalArgumentException(
                "Attempt to migrateDrugs when there is no old avo DB present!"
            )
        }
        // Each pzn is looked up concurrently via flatMapSingle, but items are saved one at a time
        // through concatMap.
        return Single.fromCallable { readDrugPackagePzns() }
            .flatMap { drugPackages ->
                Observable.fromIterable(drugPackages)
                    .flatMapSingle { pzn -> getDrugByPznStrict(pzn) }
                    //map to new item
                    .map(FavoriteItemMapper)
                    //add item to repository our DB
                    .concatMap {
                        // A failed save drops the item from the stream, so it does not count
                        // toward the migrated total.
                        drugManager.updateItem(it).doOnError { throwable ->
                            logDebug("Migration failed item $throwable")
                        }.toObservable().onErrorResumeNext(Observable.empty<Item>())
                    }
                    .toList()
                    .doOnSuccess {
                        Logger.logVerbose("migrateDrugs finished, migrated= ${it.size} of ${drugPackages.size}")
                    }
                    .map {
                        it.size == drugPackages.size
                    }
            }
    }

    /**
     * Migrates the interactions from Avo into the app database
     * @return true when migration has succeeded, false when some interactions have not migrated
     */
    fun migrateInteractions(): Single<Boolean> {
        if (!hasOldAvoDb()) {
            throw IllegalArgumentException(
                "Attempt to migrateInteractions when there is no old avo DB present!"
            )
        }
        //same approach as in migrateDrugs, but at the end call the interactionRepository
        var interactionMigrationData = emptyList<InteractionsMigrationData>()
        // interactionMigrationData is written inside this callable and read in the final map,
        // which always runs after it within the same subscription.
        return Observable.fromCallable {
            val filePath = avoDbFile.absolutePath

            SQLiteDatabase.openDatabase(filePath, null, SQLiteDatabase.OPEN_READWRITE).use { it ->
                val cursor = it.rawQuery(
                    "SELECT * FROM wwcdrugs INNER JOIN wwccs on wwccs._id_wwc == wwcdrugs.wwcdrugwwcid ORDER BY wwcdrugwwcid",
                    null
                )
                cursor.use {
                    // Rows are ordered by group id, but the groups come back in HashMap order.
                    interactionMigrationData = parseInteractionGroups(it)
                }
            }
            interactionMigrationData
        }
            .flatMapIterable(MultiPznGroupFilter)
            .flatMap(::loadInteractionEntries)
            .flatMapSingle { interaction ->
                interactionManager.updateInteractionsData(interaction).map { response ->
                    interaction.interaction = response.interaction
                    interaction.date = Date()
                    interactionRepository.createEntry(interaction)
                    interaction
                }
            }.toList().map {
                logMigrationResult(it, interactionMigrationData)
                it.size == interactionMigrationData.size
            }
    }

    private fun loadInteractionEntries(group: InteractionsMigrationData): Observable<InteractionEntry> {
        // concatMap keeps the items in pzn order; unresolved pzns become Item.NULL_ITEM, so the
        // entry always holds one item per pzn.
        return Observable.fromIterable(group.drugPzns).concatMap {
            getOrCreateItem(it).toObservable()
        }.toList().map { items ->
            InteractionEntry(name = group.name).apply {
                for (item in items) {
                    addItem(item)
                }
            }
        }.toObservable()
    }

    private fun logMigrationResult(
        interactionEntries: List<InteractionEntry>,
        interactionMigrationData: List<InteractionsMigrationData>
    ) {
        Logger.logVerbose(
            "migrateInteractions finished," +
                    " migrated= ${interactionEntries.size} of ${interactionMigrationData.size}"
        )
    }

    private fun parseInteractionGroups(cursor: Cursor): List<InteractionsMigrationData> {
        val drugPacks = mutableListOf<InteractionsMigrationData>()
        if (cursor.count > 0) {
            // store all possible interactions drugs with the key generated from wwccid
            val interactionDrugGroups = HashMap<String, ArrayList<String>>()
            // HashMap to store name associated with groups
            val interactionNames = HashMap<String, String>()
            cursor.moveToFirst()
            // Example: rows (1,A), (1,B), (2,C) give groups 1 -> [A, B] and 2 -> [C]; the name of
            // the last row seen for a group wins.
            do {
                val wwcId = cursor.getString(cursor.getColumnIndex("wwcdrugwwcid"))
                val pzn = cursor.getString(cursor.getColumnIndex("wwcdrugpzn"))

                val groupName = cursor.getString(cursor.getColumnIndex("wwc_name"))
                interactionNames[wwcId] = groupName
                if (interactionDrugGroups[wwcId] == null) {
                    interactionDrugGroups[wwcId] = ArrayList()
                }
                interactionDrugGroups[wwcId]?.add(pzn)
            } while (cursor.moveToNext())
            // Both maps receive every key together, so the lookups below never yield null.
            for (groupId in interactionDrugGroups.keys) {
                val packId = interactionDrugGroups[groupId]!!
                val groupName = interactionNames[groupId]!!
                InteractionsMigrationData(packId, groupName).let { drugPacks.add(it) }
            }
        }
        // An empty cursor returns an empty list.
        return drugPacks
    }

    /*
     *  Loads the drug for the given pzn and stores it in a new item.
     *  Falls back to Item.NULL_ITEM when this fails.
     */
    private fun getOrCreateItem(pzn: String): Single<Item> {
        // Unlike migrateDrugs, an UnknownHostException from the lenient lookup is caught here too,
        // so offline lookups become Item.NULL_ITEM instead of aborting.
        return getDrugByPznLenient(pzn).flatMap {
            drugManager.updateItem(Item().apply { setDrug(it) })
        }.onErrorResumeNext { throwable ->
            logErrorWithThrowable(
                "Migration failed for pzn $pzn defaulting to ${Item.NULL_ITEM}", throwable
            )
            Single.just(Item.NULL_ITEM)
        }
    }

    private fun getDrugByPznStrict(pzn: String): Single<Drug> {
        return drugManager.getDrug(pzn).onErrorResumeNext { throwable ->
            logErrorWithThrowable("Migration failed for pzn $pzn", throwable)
            if (throwable is UnknownHostException) {
                Single.error(throwable)
            } else {
                Single.just(Drug.notFound(pzn))
            }
        }
    }

    /*
     * Reads the pzn codes of all drug packages from the old database.
     */

    private fun readDrugPackagePzns(): List<String> {
        SQLiteDatabase.openDatabase(
            avoDbFile.absolutePath,
            null,
            SQLiteDatabase.OPEN_READWRITE
        ).use { db ->
            val cursor = db.rawQuery("SELECT * FROM drugpackages", null)
            cursor.use {
                // Returning inside both use blocks closes the cursor and then the database.
                return readPznList(cursor)
            }
        }
    }

    private fun readPznList(cursor: Cursor): MutableList<String> {
        val pznList = mutableListOf<String>()
        if (cursor.count > 0) {
            // The count check guards moveToFirst, so an empty table yields an empty list.
            cursor.moveToFirst()
            do {
                val pzn = cursor.getString(cursor.getColumnIndex("pzn"))
                pznList.add(pzn)
            } while (cursor.moveToNext())
        }
        return pznList
    }

    fun deleteOldAvoDbFile() {
        if (!hasOldAvoDb()) {
            throw IllegalArgumentException(
                "Attempt to deleteOldAvoDbFile when the database file is not present!"
            )
        }
        // A failed delete is not reported; the file then remains and hasOldAvoDb stays true.
        if (avoDbFile.delete()) {
            Logger.logVerbose("Successfully deleted old avo DB!")
        }
    }

    @Throws(PersistenceException::class)
    fun clearRepositories() {
        interactionRepository.deleteAllEntries()
        itemRepository.deleteAllItems()
    }

    /**
     * All three public operations throw IllegalArgumentException unless this returns true.
     */
    fun hasOldAvoDb(): Boolean {
        return avoDbFile.exists()
    }

}
