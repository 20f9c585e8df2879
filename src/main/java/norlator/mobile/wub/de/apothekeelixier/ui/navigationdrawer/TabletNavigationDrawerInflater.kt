package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

/**
 * The drawer entries on a tablet: the sections NavigationDrawerMenuBuilder builds from the config.
 */
internal class TabletNavigationDrawerInflater : NavigationDrawerInflater by NavigationDrawerMenuBuilder()
