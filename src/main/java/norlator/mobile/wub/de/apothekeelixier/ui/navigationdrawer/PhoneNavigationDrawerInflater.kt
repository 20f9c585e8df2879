package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

/**
 * The drawer entries on a phone: the sections NavigationDrawerMenuBuilder builds from the config.
 */
internal class PhoneNavigationDrawerInflater : NavigationDrawerInflater by NavigationDrawerMenuBuilder()
