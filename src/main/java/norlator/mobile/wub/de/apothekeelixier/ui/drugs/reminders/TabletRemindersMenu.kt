package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

/**
 * Tablets add reminders from the drug list dialog, so the menu keeps the add entry hidden.
 */
class TabletRemindersMenu : RemindersMenu
