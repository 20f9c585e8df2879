package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel

/**
 * A row of the day plan: a scheduled dose or an empty slot (EmptyState, written in Java, which
 * cannot extend a sealed class).
 */
abstract class ListItem
