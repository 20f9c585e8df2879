/*
 * Parses stereo sides by case-insensitive name, and unknown names fall back to NONE.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

enum class StereoSide {
    LEFT, RIGHT, BOTH, NONE;

    companion object StereoSideCompanion {
        fun fromName(name: String): StereoSide {
            return values().firstOrNull { it.name.equals(name, true) } ?: NONE
        }
    }
}
