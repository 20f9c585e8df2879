package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

/**
 * Phones add a reminder from the menu of the reminders screen.
 */
class PhoneRemindersMenu : RemindersMenu {
    override val shouldDisplayAdd: Boolean
        get() = true
}
