/*
 * Supplies an EventBus from SystemServiceModule.provideAppHelper and needs no other dependencies;
 * a null result throws a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;

public final class AppHelperFactory implements Factory<EventBus> {
    private final SystemServiceModule module;

    public AppHelperFactory(SystemServiceModule module) {
        this.module = module;
    }

    @Override
    public EventBus get() {
        // Each get() goes back to the module, so whether callers share one EventBus depends on
        // provideAppHelper, not on this factory.
        return provideAppHelper(module);
    }

    public static AppHelperFactory create(SystemServiceModule module) {
        return new AppHelperFactory(module);
    }

    public static EventBus provideAppHelper(SystemServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideAppHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
