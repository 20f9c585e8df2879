package norlator.mobile.wub.de.apothekeelixier.version

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import j.c.a.h_2
import j.c.a.s

class VersionChecker(private val appPreferences: AppPreferences) {

    fun checkVersion(){
        // Runs once per version string. A new version clears the never-show flag and reschedules
        // the reminder, so a dismissal lasts only until the next version.
        if (appPreferences.ratingVersion != "9.2.1") {
            appPreferences.ratingVersion = "9.2.1"
            appPreferences.isRatingNeverShow = false
            scheduleReminder()
        }
    }

    fun dismissUpdate() {
        appPreferences.isRatingNeverShow = true
    }

    // Stores the epoch second 14 days from now as the next time to show the reminder.
    fun scheduleReminder() {
        appPreferences.ratingShowDate = h_2.C(s.k).J(14).j(s.k)
    }

    fun isReminderDue(): Boolean {
        // A dismissal overrides any stored date.
        return h_2.F(appPreferences.ratingShowDate, 0, s.k).e(h_2.C(s.k)) && !appPreferences.isRatingNeverShow
    }

    sealed class UpdateReminder {
        object Shown : UpdateReminder()
        object Dismissed : UpdateReminder()
        object Later : UpdateReminder()
    }
}
