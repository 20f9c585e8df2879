/*
 * Declares the reminder operations as RxJava sources rather than plain return values, so callers
 * subscribe to get results or errors. getPendingReminderItem returns a Maybe, which may complete
 * with no item, while the list queries each emit one whole list.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;

import java.util.List;

public interface ReminderManager
{
    io.reactivex.Single<Reminder> getReminderFor(Item item);

    io.reactivex.Single<Reminder> saveReminder(Reminder reminder);

    io.reactivex.Single<Reminder> removeReminder(Reminder reminder);

    io.reactivex.Single<List<Reminder>> getRemindersFor(org.threeten.bp.Instant aDate, org.threeten.bp.Instant toDate);

    io.reactivex.Observable<Reminder> getAllReminders();

    io.reactivex.Maybe<Item> getPendingReminderItem();

    io.reactivex.Completable savePendingReminderItem(Item reminderItem);

    io.reactivex.Single<List<Reminder>> getTodayReminders();
}
