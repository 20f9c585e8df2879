/*
 * Holds a lookup array indexed by ScreenEventType ordinal, so code can branch on three screen
 * event types by small case numbers. The array is sized to the full number of event types.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

/**
 * Maps screen event ordinals to their switch case indices.
 */
public final class WidgetKindSwitchMap {
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$widgets$ScreenEventBus$ScreenEvent = new int[ScreenEventBus.ScreenEventType.values().length];

    static {
        // SCREEN_LOCKED, ON_PAUSE and ON_RESUME get cases 1, 2 and 3. Every other type keeps
        // Java's default of 0, which matches no case.
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$widgets$ScreenEventBus$ScreenEvent[ScreenEventBus.ScreenEventType.SCREEN_LOCKED.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$widgets$ScreenEventBus$ScreenEvent[ScreenEventBus.ScreenEventType.ON_PAUSE.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$widgets$ScreenEventBus$ScreenEvent[ScreenEventBus.ScreenEventType.ON_RESUME.ordinal()] = 3;
    }
}
