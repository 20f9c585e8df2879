/*
 * Dagger factory for NoneSecurityStrategy. The class has no dependencies, so one shared factory
 * instance is exposed through getInstance(), while get() still builds a new strategy on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import dagger.internal.Factory;

/**
 * Creates new instances of the Strategy.
 *
 * @see NoneSecurityStrategy
 */
public final class NoneSecurityStrategy_Factory implements Factory<NoneSecurityStrategy> {
    @Override
    public NoneSecurityStrategy get() {
        return newInstance();
    }

    public static NoneSecurityStrategy_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NoneSecurityStrategy newInstance() {
        return new NoneSecurityStrategy();
    }

    /**
     * The holder class delays creating the singleton factory until getInstance() is first called,
     * and the JVM's class initialization makes that creation happen only once.
     */
    private static final class InstanceHolder {
        private static final NoneSecurityStrategy_Factory INSTANCE = new NoneSecurityStrategy_Factory();
    }
}
