/*
 * A closed set of outcomes the home screen can report, so a when over it is exhaustive; variants
 * that need details carry them as data.
 */
package norlator.mobile.wub.de.apothekeelixier.homescreen

sealed class HomeScreenEvent {
    object Closed : HomeScreenEvent()
    object Dismissed : HomeScreenEvent()
    object Reset : HomeScreenEvent()
    object NoData : HomeScreenEvent()
    data class PharmacyMessage(val message: String) : HomeScreenEvent()
    data class PharmacyHasNoSubscription(val phone: String) : HomeScreenEvent()
    data class NoReservationsAvailable(val phone: String, val email: String) : HomeScreenEvent()
    data class RemindersUpdated(val deleted: Int, val updated: Int) : HomeScreenEvent()
}
