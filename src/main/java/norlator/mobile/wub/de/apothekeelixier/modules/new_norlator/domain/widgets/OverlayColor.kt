/*
 * Parses overlay colors by case-insensitive name, and unknown names default to BLACK.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

enum class OverlayColor {
    BLACK, CLEAR;

    companion object OverlayColorCompanion {
        fun fromName(name: String): OverlayColor {
            return values().firstOrNull { it.name.equals(name, true) } ?: BLACK
        }
    }
}
