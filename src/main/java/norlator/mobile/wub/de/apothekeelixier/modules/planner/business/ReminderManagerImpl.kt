/*
 * Wraps the reminder repository in RxJava types and keeps a one-slot pending item that is handed
 * out once. Most calls defer repository work to subscription through fromCallable, but
 * getAllReminders and getTodayReminders do part of their work when called. savePendingReminderItem
 * fills the slot and the first getPendingReminderItem that finds it clears it.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ReminderManagerImpl(private val mReminderRepository: ReminderManagerImpl2):ReminderManager{

    /**
     * Item.NULL_ITEM marks the empty slot; the field is volatile so the unlocked check in
     * getPendingReminderItem sees the latest write.
     */
    @Volatile private var pendingItem:Item = Item.NULL_ITEM

    override fun getReminderFor(item: Item): Single<Reminder>  = Single.fromCallable {
        mReminderRepository.getReminderFor(item)?: Reminder.NONE
    }

    override fun saveReminder(reminder: Reminder): Single<Reminder> = Single.fromCallable {
        mReminderRepository.saveReminder(reminder)
        reminder
    }

    /**
     * queryForAll runs at call time, not at subscription.
     */
    override fun getAllReminders(): Observable<Reminder> = Observable.fromIterable(mReminderRepository.mReminderDao.queryForAll())

    override fun removeReminder(reminder: Reminder): Single<Reminder> = Single.fromCallable {
        mReminderRepository.removeReminder(reminder)
        reminder
    }

    override fun savePendingReminderItem(item: Item): Completable = Completable.fromCallable {
        synchronized(this) {
            pendingItem = item
            true
        }
    }

    /**
     * The outer check runs at call time, so an item saved after the call but before subscription
     * still gives empty; the locked read clears the slot and returns null, which Maybe treats as
     * empty.
     */
    override fun getPendingReminderItem(): Maybe<Item> = if (pendingItem == Item.NULL_ITEM) Maybe.empty() else Maybe.fromCallable {
        synchronized(this){
            val result = pendingItem
            pendingItem = Item.NULL_ITEM
            if (result == Item.NULL_ITEM) null else result
        }
    }

    override fun getRemindersFor(startDate: org.threeten.bp.Instant, endDate: org.threeten.bp.Instant): Single<List<Reminder>>  = Single.fromCallable {
        mReminderRepository.getRemindersFor(startDate,endDate)
    }

    override fun getTodayReminders(): Single<List<Reminder>> {
        val today = org.threeten.bp.LocalDate.now()
        // LocalTime.MIN and MAX span 00:00 to 23:59:59.999999999 of the current local date, both
        // turned into instants in the system zone.
        val morning = ZonedDateTime.of(org.threeten.bp.LocalDateTime.of(today, org.threeten.bp.LocalTime.MIN), ZoneId.systemDefault()).toInstant()
        val midnight = ZonedDateTime.of(org.threeten.bp.LocalDateTime.of(today, org.threeten.bp.LocalTime.MAX), ZoneId.systemDefault()).toInstant()
        return getRemindersFor(morning, midnight)
    }
}
