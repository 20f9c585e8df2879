/*
 * Dagger factory for ReminderIntents, which needs no dependencies, so one shared factory serves
 * all callers while get still creates a new ReminderIntents each call.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ReminderIntents> {
    @Override public ReminderIntents get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, which creates the
     * shared factory lazily.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ReminderIntents newInstance() {
        return new ReminderIntents();
    }
}
