/*
 * Turns a batch of reminders into pairs of drug item and updated inventory entry. Callers first
 * set up a copy with withNow and withIgnoreSchedule, then call buildAllReminderPairs. That method
 * drops reminders through LegacyReminderFilter, lowers stock by each reminder's dosage, looks up
 * the item by PZN, and keeps only the pairs that pass packageSizesFilter.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData

import io.reactivex.Observable
import io.reactivex.Single

import org.threeten.bp.ZonedDateTime

/**
 * Decrements the drug inventory for the filtered reminders and pairs each drug item with its updated inventory entry.
 */
class AdjustNotificationsUseCase(
    private val drugInventoryManager: DrugInventoryService,
    private val drugManager: DrugManager,
    private val packageSizesFilter: PackageShortageFilter,
    private val now: ZonedDateTime? = null,
    private val ignoreSchedule: Boolean = false
) {

    /**
     * Each wither returns a new instance and changes nothing in place, so the injected instance
     * keeps now unset.
     */
    fun withNow(now: ZonedDateTime) =
        AdjustNotificationsUseCase(
            this.drugInventoryManager,
            this.drugManager,
            this.packageSizesFilter,
            now,
            this.ignoreSchedule
        )

    fun withIgnoreSchedule(ignoreSchedule: Boolean) =
        AdjustNotificationsUseCase(
            this.drugInventoryManager,
            this.drugManager,
            this.packageSizesFilter,
            this.now,
            ignoreSchedule
        )

    fun buildAllReminderPairs(reminderList: List<ReminderNotificationData>): Single<List<Pair<Item, DrugInventoryItem>>> {
        // Fails synchronously, before any stream is built, if withNow was not called on this
        // instance.
        if (now == null) {
            throw IllegalStateException("Now should be set via wither")
        }
        return Observable.fromIterable(reminderList)
            .filter(LegacyReminderFilter(ignoreSchedule, now = now))
            .flatMapSingle(::buildReminderPair)
            .filter(packageSizesFilter)
            .toList()
    }

    /**
     * Stock is lowered for every reminder that passes the first filter, even when
     * packageSizesFilter later drops its pair. pzn and dosage must both be non-null or this
     * throws.
     */
    private fun buildReminderPair(reminderData: ReminderNotificationData) = drugInventoryManager.decrementAmount(
        reminderData.pzn!!, reminderData.dosage!!
    ).flatMap {
        drugManager.getItemByPzn(reminderData.pzn).map(InventoryPairMapper(it))
    }
}
