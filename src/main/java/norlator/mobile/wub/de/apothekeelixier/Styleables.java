package norlator.mobile.wub.de.apothekeelixier;

/**
 * Attribute arrays that the custom views pass to obtainStyledAttributes and then read by index.
 * Each array is in ascending attribute id order (res/values/public.xml numbers the attributes),
 * as obtainStyledAttributes expects; an entry's position is the index its view reads.
 */
public final class Styleables {

    /** 0 text, 1 image, 2 fallback text, 3 bottom, 4 left, 5 right, 6 top margin of the text. */
    public static final int[] WubEmptyView = {
            R.attr.emptyText,
            R.attr.emptyImage,
            R.attr.emptyFallbackText,
            R.attr.emptyMarginBottom,
            R.attr.emptyMarginLeft,
            R.attr.emptyMarginRight,
            R.attr.emptyMarginTop,
    };

    /** 0 text, 1 button text, 2 image, 3 fallback text. */
    public static final int[] WubEmptyViewWithReload = {
            R.attr.emptyText,
            R.attr.emptyButtonText,
            R.attr.emptyImage,
            R.attr.emptyFallbackText,
    };

    /**
     * 0 actual text view, 1 displayed text view, 2 icon view (ids), then the padding: 3 bottom,
     * 4 top, 5 start, 6 end.
     */
    public static final int[] ExpandableTextLayout = {
            R.attr.actualTextView,
            R.attr.displayedTextView,
            R.attr.iconView,
            R.attr.textPaddingBottom,
            R.attr.textPaddingTop,
            R.attr.textPaddingStart,
            R.attr.textPaddingEnd,
    };

    /** 0 state icon view (id), 1 showAnimations. */
    public static final int[] ExpandableItem = {
            R.attr.stateIconView,
            R.attr.showAnimations,
    };

}
