/*
 * Exposes a layout's background image and widget list as read-only properties.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

interface HomeScreenLayoutInterface {
    val backgroundImage: String?
    val widgets: List<NewHomeScreenWidget>
}
