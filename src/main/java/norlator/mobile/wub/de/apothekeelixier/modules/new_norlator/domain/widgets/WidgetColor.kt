/*
 * Maps a color name to a WidgetColor by exact, case-sensitive match.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

/**
 * Color usable in widgets.
 */
enum class WidgetColor {
    BLACK, WHITE;

    companion object {
        /**
         * Unknown names, such as "black" in lowercase, fall back to BLACK.
         */
        fun fromName(colorName: String): WidgetColor = values().firstOrNull { it.name == colorName } ?: BLACK
    }
}
