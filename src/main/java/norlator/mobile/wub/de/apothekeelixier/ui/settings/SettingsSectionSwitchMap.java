/*
 * Declares a final class with no fields or methods of its own.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

public final class SettingsSectionSwitchMap {
}
