/*
 * Supplies BlankChecker objects through one shared factory object kept in a lazily loaded holder
 * class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item;

import dagger.internal.Factory;

public final class BlankCheckerFactory implements Factory<BlankChecker> {
    public static BlankCheckerFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * Builds a fresh checker on every call, so get never hands out a shared one.
     */
    public static BlankChecker newInstance() {
        return new BlankChecker();
    }

    @Override
    public BlankChecker get() {
        return newInstance();
    }

    /**
     * The JVM initializes this class on first access from create, so INSTANCE is made exactly
     * once.
     */
    private static final class Holder {
        private static final BlankCheckerFactory INSTANCE = new BlankCheckerFactory();
    }
}
