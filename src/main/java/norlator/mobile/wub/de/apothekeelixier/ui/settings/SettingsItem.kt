package norlator.mobile.wub.de.apothekeelixier.ui.settings

/**
 * One row of the settings list.
 */
class SettingsItem(val option: SettingsOption, var selected: Boolean)
