/*
 * Maps each DrugListType.DrugTab constant, by ordinal, to a case number in the order PLANNER,
 * REMINDERS, LEAFLET, INTERACTIONS, PREORDER, numbered 1 to 5.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

public final class DrugTabOrderSwitchMap {
    /**
     * Any tab not set below stays 0. PLANNER is 1 here but 5 in DrugTabSwitchMap, so the two
     * tables are not interchangeable.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab = new int[DrugListType.DrugTab.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.PLANNER.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.REMINDERS.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.LEAFLET.ordinal()] = 3;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.INTERACTIONS.ordinal()] = 4;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.PREORDER.ordinal()] = 5;
    }
}
