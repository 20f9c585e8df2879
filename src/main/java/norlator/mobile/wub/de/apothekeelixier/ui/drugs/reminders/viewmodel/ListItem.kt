package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel

/**
 * Sealed, so a when over list rows can cover every subtype without an else branch.
 */
sealed class ListItem
