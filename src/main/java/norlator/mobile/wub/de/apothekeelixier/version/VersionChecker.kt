/*
 * Keeps the state of a rating reminder in preferences. When the stored rating version differs from
 * "9.2.1", checkVersion records that version, clears the never-show flag and schedules a reminder
 * 14 days ahead. After that, isReminderDue turns true once the stored time has passed, unless
 * dismissUpdate was called.
 */
package norlator.mobile.wub.de.apothekeelixier.version

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class VersionChecker(private val appPreferences: AppPreferences) {

    fun checkVersion(){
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
        appPreferences.ratingShowDate = LocalDateTime.now(ZoneOffset.UTC).plusDays(14).toEpochSecond(ZoneOffset.UTC)
    }

    fun isReminderDue(): Boolean {
        // Both times are read in UTC, as in scheduleReminder, so no time-zone offset shifts the
        // comparison.
        return LocalDateTime.ofEpochSecond(appPreferences.ratingShowDate, 0, ZoneOffset.UTC).isBefore(LocalDateTime.now(ZoneOffset.UTC)) && !appPreferences.isRatingNeverShow
    }

    sealed class UpdateReminder {
        object Shown : UpdateReminder()
        object Dismissed : UpdateReminder()
        object Later : UpdateReminder()
    }
}
