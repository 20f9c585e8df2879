/*
 * Holds the style and placement settings of one home screen widget on top of the base Widget,
 * along with lookups that turn raw stored values into enums. Raw strings and ints go through each
 * enum's companion lookup, which falls back to a default instead of failing, so unknown input
 * never throws here.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

import android.graphics.Rect
import android.view.Gravity
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget

class HomeScreenWidget : Widget()
{
    var imageFrame: Rect? = null
    var badgeFrame: Rect? = null
    var compact: Boolean? = null
    var link: String? = null
    /**
     * The JVM setter for anchorTypeName is named setAnchorType, so Java and reflection callers set
     * the raw name under that name.
     */
    @set:JvmName("setAnchorType")
    var anchorTypeName: String? = null
    var backgroundImage: String? = null
    var bodyFont: RobotoTypeface? = null
    var bodyFontSize: Int = 0
    var headingFont: RobotoTypeface? = null
    var headingFontSize: Int = 0
    var headingColor: Int = 0
    var bodyColor: Int = 0
    var highlightColor: Int = 0
    var rounded: Boolean? = null
    var imageRounded: Boolean? = null
    var fontAlignment: FontAlignment? = null

    /**
     * This is recomputed on each read from anchorTypeName, and null or an unmatched name such as
     * "anchorTop" gives NONE.
     */
    val anchorType: AnchorType
        get() = AnchorType.getType(anchorTypeName)

    enum class RobotoTypeface(val fontName: String, val typeface: Int)
    {
        BLACK("Roboto Black", 10),
        BLACK_ITALIC("Roboto Black Italic", 11),
        BOLD("Roboto Bold", 8),
        BOLD_ITALIC("Roboto Bold Italic", 9),
        ITALIC("Roboto Italic", 5),
        LIGHT("Roboto Light", 2),
        LIGHT_ITALIC("Roboto Light Italic", 3),
        MEDIUM("Roboto Medium", 6),
        MEDIUM_ITALIC("Roboto Medium Italic", 7),
        REGULAR("Roboto Regular", 4),
        THIN ("Roboto Thin", 0),
        THIN_ITALIC ("Roboto Thin Italic", 1),
        CONDENSED_BOLD("Roboto Condensed Bold", 16),
        CONDENSED_BOLD_ITALIC("Roboto Condensed Bold Italic", 17),
        CONDENSED_ITALIC("Roboto Condensed Italic", 15),
        CONDENSED_LIGHT("Roboto Condensed Light", 12),
        CONDENSED_LIGHT_ITALIC("Roboto Condensed Light Italic", 13),
        CONDENSED_REGULAR("Roboto Condensed Regular", 14);

        companion object
        {
            // Matching on fontName is exact and case-sensitive, so "roboto bold" matches nothing
            // and yields REGULAR.
            fun getTypefaceFromFontName(fontName: String): RobotoTypeface
            {
                return RobotoTypeface.values().firstOrNull { it.fontName == fontName } ?: RobotoTypeface.REGULAR
            }
        }
    }

    enum class FontAlignment(val alignment: Int)
    {
        /**
         * START and END follow layout direction, so LEFT and RIGHT swap in right-to-left layouts.
         */
        LEFT(Gravity.START),
        RIGHT(Gravity.END),
        CENTER(Gravity.CENTER);

        companion object
        {
            // Only 1 and 2 are mapped, and 0, negatives and any other value fall back to LEFT.
            fun fromInt(alignment: Int) = when (alignment) {
                1 -> RIGHT
                2 -> CENTER
                else -> LEFT
            }
        }
    }

    enum class AnchorType(val type: String)
    {
        TOP_LEFT("anchorTopLeft"),
        TOP_RIGHT("anchorTopRight"),
        BOTTOM_LEFT("anchorBottomLeft"),
        BOTTOM_RIGHT("anchorBottomRight"),
        NONE("anchorNone");

        companion object
        {
            fun getType(anchorString: String?): AnchorType
            {
                return AnchorType.values().firstOrNull { it.type == anchorString } ?: AnchorType.NONE
            }
        }
    }

    companion object
    {
        // Both paths end with a slash so a file name can follow directly.
        const val OTHER_ASSETS_PATH = "other-assets/"
        const val WIDGET_BG_IMAGES_PATH = "images/"
    }
}
