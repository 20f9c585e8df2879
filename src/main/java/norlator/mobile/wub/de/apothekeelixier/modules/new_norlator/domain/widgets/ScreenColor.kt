/*
 * Parses screen colors by case-insensitive name, with unknown names becoming BLACK.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

enum class ScreenColor {
    BLACK, WHITE;

    companion object ScreenColorCompanion {
        fun fromName(name: String): ScreenColor {
            return values().firstOrNull { it.name.equals(name, true) } ?: BLACK
        }
    }
}
