/*
 * Maps each ExtendedInputLayout.FieldType constant, by its ordinal, to a fixed case number for
 * switch code: NORMAL 1, PHONE 2, EMAIL 3, PASSWORD 4.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.customview;

public final class ExtendedInputLayoutSwitchMap {
    /**
     * Sized to the enum's constant count so every ordinal is a valid index; a constant not set in
     * the static block keeps 0, which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$customview$ExtendedInputLayout$FieldType = new int[ExtendedInputLayout.FieldType.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$customview$ExtendedInputLayout$FieldType[ExtendedInputLayout.FieldType.NORMAL.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$customview$ExtendedInputLayout$FieldType[ExtendedInputLayout.FieldType.PHONE.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$customview$ExtendedInputLayout$FieldType[ExtendedInputLayout.FieldType.EMAIL.ordinal()] = 3;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$customview$ExtendedInputLayout$FieldType[ExtendedInputLayout.FieldType.PASSWORD.ordinal()] = 4;
    }
}
