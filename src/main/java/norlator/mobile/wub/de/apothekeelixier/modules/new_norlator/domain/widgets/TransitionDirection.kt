/*
 * Parses transition directions from names in which hyphens replace underscores.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

enum class TransitionDirection {
    LEFT_RIGHT, RIGHT_LEFT, TOP_BOTTOM, BOTTOM_TOP, NONE;

    companion object TransitionDirectionCompanion {
        fun fromName(name: String): TransitionDirection {
            // The match is case-sensitive: "LEFT-RIGHT" matches, but "left-right" gives NONE.
            return values().firstOrNull { it.name.replace("_", "-") == name } ?: NONE
        }
    }
}
