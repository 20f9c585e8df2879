/*
 * Holds a public int table, filled once in a static initializer when the class loads, that gives
 * four IntervalHourly.Option constants the numbers 1 to 4.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalHourly;

public final class IntervalHourlySwitchMap {

    // Maps IntervalHourly.Option ordinals to switch case indices.
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$planner$domain$IntervalHourly$Option = new int[IntervalHourly.Option.values().length];

    static {
        // The array is sized by values().length, so every ordinal is a valid index. An Option not
        // assigned below keeps the default 0, which matches none of the numbers 1 to 4.
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$planner$domain$IntervalHourly$Option[IntervalHourly.Option.FROM_6_TO_20.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$planner$domain$IntervalHourly$Option[IntervalHourly.Option.FROM_6_TO_22.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$planner$domain$IntervalHourly$Option[IntervalHourly.Option.FROM_8_TO_20.ordinal()] = 3;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$planner$domain$IntervalHourly$Option[IntervalHourly.Option.FROM_8_TO_22.ordinal()] = 4;
    }
}
