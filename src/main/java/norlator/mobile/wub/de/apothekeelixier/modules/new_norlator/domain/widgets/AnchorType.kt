/*
 * Maps anchor lookup-name strings to anchor corners, with NONE as the fallback.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

enum class AnchorType(val lookupName: String) {
    TOP_LEFT("anchorTopLeft"), TOP_RIGHT("anchorTopRight"),
    BOTTOM_LEFT("anchorBottomLeft"), BOTTOM_RIGHT("anchorBottomRight"), NONE("anchorNone");

    companion object AnchorTypeCompanion {
        fun fromLookupName(name: String?): AnchorType {
            // The match is exact and case-sensitive, so a null or unknown name yields NONE.
            return values().firstOrNull { it.lookupName == name } ?: NONE
        }
    }
}
