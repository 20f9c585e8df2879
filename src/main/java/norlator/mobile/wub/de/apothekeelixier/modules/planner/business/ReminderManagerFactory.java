/*
 * Dagger factory that builds a ReminderManagerImpl around a ReminderManagerImpl2 supplied by the
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderManagerFactory implements Factory<ReminderManagerImpl> {
    private final Provider<ReminderManagerImpl2> repositoryProvider;

    public ReminderManagerFactory(Provider<ReminderManagerImpl2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override public ReminderManagerImpl get() {
        // Calls the provider and the constructor on every get, so each call yields a new
        // ReminderManagerImpl; whether those share one ReminderManagerImpl2 depends on how the
        // provider is bound.
        return newInstance(repositoryProvider.get());
    }

    public static ReminderManagerFactory create(
            Provider<ReminderManagerImpl2> repositoryProvider) {
        return new ReminderManagerFactory(repositoryProvider);
    }

     public static ReminderManagerImpl newInstance(ReminderManagerImpl2 repository) {
        return new ReminderManagerImpl(repository);
    }
}
