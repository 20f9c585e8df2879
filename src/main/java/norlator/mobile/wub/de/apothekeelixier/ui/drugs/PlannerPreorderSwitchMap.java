/*
 * Case numbers for just two DrugTab constants, PLANNER as 1 and PREORDER as 2; the slot of every
 * other tab stays 0 and matches neither number.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

public final class PlannerPreorderSwitchMap {
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab = new int[DrugListType.DrugTab.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.PLANNER.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.PREORDER.ordinal()] = 2;
    }
}
