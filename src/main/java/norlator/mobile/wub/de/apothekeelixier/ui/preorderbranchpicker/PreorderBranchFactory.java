/*
 * Gives Dagger a new PreorderBranchRepository on each get() call, built with no arguments. The
 * factory itself is one shared instance held in a lazily loaded holder class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker;

import dagger.internal.Factory;

public final class PreorderBranchFactory implements Factory<PreorderBranchRepository> {
    public static PreorderBranchFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PreorderBranchRepository newInstance() {
        return new PreorderBranchRepository();
    }

    @Override
    public PreorderBranchRepository get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final PreorderBranchFactory INSTANCE = new PreorderBranchFactory();
    }
}
