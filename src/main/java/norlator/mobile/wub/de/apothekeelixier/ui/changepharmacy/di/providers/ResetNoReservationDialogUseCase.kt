/*
 * Writes the given flag straight into the preference for whether the no-reservations fragment
 * should be shown.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

class ResetNoReservationDialogUseCase(private val appPreferences: AppPreferences) {

    fun setDialogDismissed(isVisible: Boolean) {
        appPreferences.setShouldShowNoReservationsFragment(isVisible)
    }
}
