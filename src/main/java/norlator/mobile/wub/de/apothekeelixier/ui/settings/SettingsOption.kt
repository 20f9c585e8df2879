/*
 * Settings entries in display order, each pairing a title string resource with an AppNavigation
 * target. SettingsListFragment shows every entry except those it filters out.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import mobile.wub.de.ModauApotheke.R

enum class SettingsOption(val titleRes: Int, val navigation: AppNavigation) {
    USER_DATA(R.string.settings_my_data, AppNavigation.SETTINGS_MY_DATA),
    YOUR_PHARMACY(R.string.pharmacy_change_title, AppNavigation.SETTINGS_RESELECT_APO),
    EXPORT(R.string.settings_export, AppNavigation.SETTINGS_DATA_SAVE),
    SECURITY(R.string.new_nav_section_4_item_3_sub_6, AppNavigation.SETTINGS_PIN),
    TRACKING(R.string.settings_tracking, AppNavigation.SETTINGS_DATA_USAGE),
    PRIVACY(R.string.settings_privacy, AppNavigation.PRIVACY),
    IMPRINT(R.string.settings_imprint, AppNavigation.IMPRINT),
    FEEDBACK(R.string.new_nav_section_4_item_3_sub_1, AppNavigation.SETTINGS_FEEDBACK),
    ABOUT(R.string.new_nav_section_about, AppNavigation.ABOUT),
    DEVELOPER(R.string.settings_developer_option, AppNavigation.DEVELOPER);

    companion object {
        /**
         * Looks up by declaration position, so reordering the constants changes the mapping. For
         * example, 0 gives USER_DATA and 9 gives DEVELOPER; an index outside 0..9 throws
         * ArrayIndexOutOfBoundsException.
         */
        fun fromOrdinal(ordinal: Int): SettingsOption {
            return values()[ordinal]
        }
    }
}
