/*
 * Actions offered on the developer screen, each with the label shown to the user; NoAction marks
 * rows without an action.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule

sealed class DeveloperAction(val label: String) {

    object ForceRefreshPharmacyLocations : DeveloperAction("Force refresh Pharmacy Locations")

    object RemoveAndAddReminders : DeveloperAction("Remove and add all reminders")

    object NoAction : DeveloperAction("None")
}
