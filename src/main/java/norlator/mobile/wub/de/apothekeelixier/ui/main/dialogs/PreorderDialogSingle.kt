/*
 * Appends a RemindersUpdated event carrying the reminder counts from AppPreferences while the
 * reminders-update flag is set. Otherwise it leaves the deque unchanged, and it always returns the
 * same instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.Single
import java.util.Deque

class PreorderDialogSingle(
        private val appPreferences: AppPreferences): IoMainSingle<Deque<HomeScreenEvent>, Deque<HomeScreenEvent>> {

    override fun unscheduledStream(param: Deque<HomeScreenEvent>): Single<Deque<HomeScreenEvent>> {
        return Single.fromCallable {
            if (appPreferences.isUserNeedsToBeInformedAboutRemindersUpdate) {
                // Both counts are read at subscription time, together with the flag. The deleted
                // count is the event's first argument and the updated count the second.
                param.add(HomeScreenEvent.RemindersUpdated(
                        appPreferences.getRemindersDeletedCount(),
                        appPreferences.getRemindersUpdatedCount()))
            }
            param
        }
    }
}
