package norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker.UpdateReminder

/**
 * Whether the screens that end a task (drug added, photo or note saved, pickup planned) offer the
 * rating dialog: Later once the 14 days of this version's reminder are over and it was not
 * dismissed for good, otherwise Dismissed.
 */
class RatingUseCase(private val ratingManager: VersionChecker, private val deviceType: DeviceType) {

    fun rating(): UpdateReminder =
        if (ratingManager.isReminderDue()) UpdateReminder.Later else UpdateReminder.Dismissed

    // The screens ask the same question in their own words:
    fun getReminder(): UpdateReminder = rating()
    fun currentReminder(): UpdateReminder = rating()
    val reminderState: UpdateReminder get() = rating()
    val updateReminder: UpdateReminder get() = rating()
}
