/*
 * Supplies the PublishProcessor of Boolean built by ActivityProvidersModule as a Dagger Factory;
 * get forwards the stored module to the static provide method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for a boolean processor.
 */
public final class BooleanProcessorFactory implements Factory<io.reactivex.processors.PublishProcessor<Boolean>> {
    private final ActivityProvidersModule module;

    public BooleanProcessorFactory(ActivityProvidersModule module) {
        this.module = module;
    }

    public static BooleanProcessorFactory create(ActivityProvidersModule module) {
        return new BooleanProcessorFactory(module);
    }

    public static io.reactivex.processors.PublishProcessor<Boolean> provideBooleanProcessor(ActivityProvidersModule module) {
        // A null from the module fails here with a NullPointerException. Nothing is cached, so
        // each call asks the module anew.
        return Preconditions.checkNotNull(module.provideBooleanProcessor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.processors.PublishProcessor<Boolean> get() {
        return provideBooleanProcessor(module);
    }
}
