package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetSide;

// Ordinal lookup tables for switches over WidgetSide
public final class WidgetSideSwitchMap {
    /**
     * Indexed by ordinal. Constants left unset stay 0 and match no case number, so new WidgetSide
     * values need an entry here.
     */
    public static final int[] WIDGET_SIDE = new int[WidgetSide.values().length];
    public static final int[] WIDGET_SIDE_LEFT_BOTH;

    static {
        WIDGET_SIDE[WidgetSide.LEFT.ordinal()] = 1;
        WIDGET_SIDE[WidgetSide.RIGHT.ordinal()] = 2;
        WIDGET_SIDE[WidgetSide.BOTH.ordinal()] = 3;
        WIDGET_SIDE_LEFT_BOTH = new int[WidgetSide.values().length];
        WIDGET_SIDE_LEFT_BOTH[WidgetSide.LEFT.ordinal()] = 1;
        // RIGHT gets no entry in this table and stays 0.
        WIDGET_SIDE_LEFT_BOTH[WidgetSide.BOTH.ordinal()] = 2;
    }
}
