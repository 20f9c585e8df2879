/*
 * Parses transition effects by case-insensitive name, and unknown names fall back to SWIPE.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

enum class TransitionEffect {
    SWIPE, FADE, FLIP;

    companion object TransitionEffectCompanion {
        fun fromName(name: String): TransitionEffect {
            return values().firstOrNull { it.name.equals(name, true) } ?: SWIPE
        }
    }
}
