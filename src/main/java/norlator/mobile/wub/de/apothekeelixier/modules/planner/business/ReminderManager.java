package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;

import java.util.List;

public interface ReminderManager
{
    io.reactivex.h_2<Reminder> getReminderFor(Item item);

    io.reactivex.h_2<Reminder> saveReminder(Reminder reminder);

    io.reactivex.h_2<Reminder> removeReminder(Reminder reminder);

    /**
     * The window start comes first and its end second, the same order as the query in
     * ReminderManagerImpl2.
     */
    io.reactivex.h_2<List<Reminder>> getRemindersFor(j.c.a.f_2 aDate, j.c.a.f_2 toDate);

    io.reactivex.f_2<Reminder> getAllReminders();

    io.reactivex.d_2<Item> getPendingReminderItem();

    io.reactivex.b savePendingReminderItem(Item reminderItem);

    io.reactivex.h_2<List<Reminder>> getTodayReminders();
}
