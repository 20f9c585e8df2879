package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.StereoSide;

// Ordinal lookup tables for switches over StereoSide
public final class WidgetSideSwitchMap {
    /**
     * Indexed by ordinal. Constants left unset stay 0 and match no case number, so new StereoSide
     * values need an entry here.
     */
    public static final int[] WIDGET_SIDE = new int[StereoSide.values().length];
    public static final int[] WIDGET_SIDE_LEFT_BOTH;

    static {
        WIDGET_SIDE[StereoSide.LEFT.ordinal()] = 1;
        WIDGET_SIDE[StereoSide.RIGHT.ordinal()] = 2;
        WIDGET_SIDE[StereoSide.BOTH.ordinal()] = 3;
        WIDGET_SIDE_LEFT_BOTH = new int[StereoSide.values().length];
        WIDGET_SIDE_LEFT_BOTH[StereoSide.LEFT.ordinal()] = 1;
        // RIGHT gets no entry in this table and stays 0.
        WIDGET_SIDE_LEFT_BOTH[StereoSide.BOTH.ordinal()] = 2;
    }
}
