/*
 * Maps each MaterialMenuDrawable.IconState from the materialmenu library to a case number: BURGER
 * 1, ARROW 2, X 3 and CHECK 4. The table is indexed by ordinal and filled once in the static
 * initializer, and any state not listed reads 0.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

public final class MaterialMenuSwitchMap {
    public static final int[] $SwitchMap$com$balysv$materialmenu$a$e_2 = new int[com.balysv.materialmenu.MaterialMenuDrawable.IconState.values().length];

    static {
        $SwitchMap$com$balysv$materialmenu$a$e_2[com.balysv.materialmenu.MaterialMenuDrawable.IconState.BURGER.ordinal()] = 1;
        $SwitchMap$com$balysv$materialmenu$a$e_2[com.balysv.materialmenu.MaterialMenuDrawable.IconState.ARROW.ordinal()] = 2;
        $SwitchMap$com$balysv$materialmenu$a$e_2[com.balysv.materialmenu.MaterialMenuDrawable.IconState.X.ordinal()] = 3;
        $SwitchMap$com$balysv$materialmenu$a$e_2[com.balysv.materialmenu.MaterialMenuDrawable.IconState.CHECK.ordinal()] = 4;
    }
}
