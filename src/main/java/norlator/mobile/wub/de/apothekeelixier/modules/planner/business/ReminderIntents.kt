/*
 * Packs reminder notification data into an Intent aimed at ReminderAlarmReceiver and reads it
 * back. The list travels as a ListParcelWrapper inside a Bundle, and the same key names both the
 * Intent extra and the entry inside the Bundle.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import android.content.Context
import android.content.Intent
import android.os.Bundle

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderAlarmReceiver
import norlator.mobile.wub.de.apothekeelixier.utils.ListParcelWrapper

class ReminderIntents() {
    private fun toBundle(list: List<ReminderNotificationData>): Bundle {
        return Bundle().apply {
            putParcelable("EXTRA_REMINDER_DATA", ListParcelWrapper(list))
        }
    }

    fun createIntent(context: Context, reminders: List<ReminderNotificationData>): Intent {
        val intent =  Intent(context, ReminderAlarmReceiver::class.java)

        // The Bundle itself is the extra, so readers must first fetch it with getBundleExtra, as
        // unpackIntent does.
        intent.putExtra("EXTRA_REMINDER_DATA", toBundle(reminders))
        return intent
    }

    fun readReminders(bundle: Bundle?): List<ReminderNotificationData> {
        val wrapper: ListParcelWrapper<ReminderNotificationData>? =
            bundle?.getParcelable<ListParcelWrapper<ReminderNotificationData>>(
                "EXTRA_REMINDER_DATA"
            )
        // A null bundle or a missing entry yields an empty list.
        return wrapper?.listData ?: emptyList()
    }

    fun unpackIntent(intent: Intent): Pair<Bundle?, List<ReminderNotificationData>> {
        val bundle = intent.getBundleExtra("EXTRA_REMINDER_DATA")
        // Set before readReminders so the bundle can load the wrapper class when it unparcels it.
        bundle?.classLoader = ReminderIntents::class.java.classLoader
        return Pair(bundle,
            readReminders(bundle)
        )
    }
}
