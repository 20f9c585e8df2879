/*
 * Maps DrugListType.DrugTab ordinals to case numbers starting from REMINDERS: REMINDERS 1, LEAFLET
 * 2, INTERACTIONS 3, PREORDER 4, PLANNER 5.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

public final class DrugTabSwitchMap {
    /**
     * Indexed by ordinal, so reordering the enum changes which slot each line fills but not the
     * number a tab gets; unset slots hold 0.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab = new int[DrugListType.DrugTab.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.REMINDERS.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.LEAFLET.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.INTERACTIONS.ordinal()] = 3;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.PREORDER.ordinal()] = 4;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$DrugListType$DrugTab[DrugListType.DrugTab.PLANNER.ordinal()] = 5;
    }
}
