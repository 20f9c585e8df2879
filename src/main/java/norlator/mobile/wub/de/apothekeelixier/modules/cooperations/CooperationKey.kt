/*
 * Lists the cooperation property names that settings files may use, binding each constant to its
 * exact dotted key text.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

enum class CooperationKey(
    val key: String
) {
    COOPERATION_HEADER_BACKGROUND_COLOR("app.coop.header.background.color"),
    COOPERATION_HEADER_BORDER_COLOR("app.coop.header.border.color"),
    COOPERATION_MENU_BAR_BACKGROUND_COLOR("app.coop.menubar.background.color"),
    COOPERATION_MENU_BAR_TEXT_COLOR("app.coop.menubar.text.color"),
    COOPERATION_MENU_BAR_ICON_COLOR("app.coop.menubar.icon.color"),
    COOPERATION_NEWSLIST_BORDER_COLOR("app.coop.newslist.border.color"),
    COOPERATION_NEWSLIST_SEPARATOR_COLOR("app.coop.newslist.separator.color");

    companion object {
        /**
         * Runs a linear, exact, case-sensitive search over all constants. Any other text returns
         * null, and the parser then drops that line.
         */
        fun fromKey(key: String): CooperationKey? = values().find { it.key == key }
    }
}
