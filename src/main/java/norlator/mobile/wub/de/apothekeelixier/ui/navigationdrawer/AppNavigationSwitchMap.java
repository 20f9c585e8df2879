/*
 * Holds two lookup tables that turn an AppNavigation constant into a small case number. Both are
 * indexed by the constant's ordinal and filled once, in the static initializer, when the class is
 * first used. The tables share their numbering up to NEWS and differ after it, because the second
 * table has no ARTICLES entry.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

public final class AppNavigationSwitchMap {
    /**
     * Numbers nine constants 1 through 9, and any AppNavigation constant not listed keeps the
     * array default 0, which matches no numbered case. The array is sized from values().length, so
     * every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation = new int[AppNavigation.values().length];
    /**
     * Has no initializer here, so the static block must assign it exactly once, as Java requires
     * for a static final field.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$;

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.KNOWLEDGE.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.KNOWLEDGE_ADVISER.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.KNOWLEDGE_HERBS.ordinal()] = 3;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.KNOWLEDGE_LABO.ordinal()] = 4;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.KNOWLEDGE_GLOSSARY.ordinal()] = 5;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.NEWS.ordinal()] = 6;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.ARTICLES.ordinal()] = 7;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.MAGAZINES.ordinal()] = 8;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation[AppNavigation.LIBRARY_MAGAZINES.ordinal()] = 9;
        // ARTICLES is skipped below, so in this table ARTICLES reads 0 and the later entries shift
        // down by one. For example, MAGAZINES gives 8 from the first table but 7 from this one,
        // and LIBRARY_MAGAZINES gives 9 versus 8.
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$ = new int[AppNavigation.values().length];
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.KNOWLEDGE.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.KNOWLEDGE_ADVISER.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.KNOWLEDGE_HERBS.ordinal()] = 3;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.KNOWLEDGE_LABO.ordinal()] = 4;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.KNOWLEDGE_GLOSSARY.ordinal()] = 5;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.NEWS.ordinal()] = 6;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.MAGAZINES.ordinal()] = 7;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$navigationdrawer$AppNavigation$[AppNavigation.LIBRARY_MAGAZINES.ordinal()] = 8;
    }
}
