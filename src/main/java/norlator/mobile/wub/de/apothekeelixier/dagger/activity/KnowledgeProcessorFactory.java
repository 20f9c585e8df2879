/*
 * Supplies an RxJava BehaviorProcessor of TextHolder values from ActivityProvidersModule. get()
 * needs no other dependencies and calls provideKnowledgeProcessor with the held module.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text.TextHolder;

public final class KnowledgeProcessorFactory implements Factory<io.reactivex.processors.BehaviorProcessor<TextHolder>> {
    private final ActivityProvidersModule module;

    public KnowledgeProcessorFactory(ActivityProvidersModule module) {
        this.module = module;
    }

    @Override
    public io.reactivex.processors.BehaviorProcessor<TextHolder> get() {
        // Each get() call asks the module again, so whether callers get a new processor or a
        // shared one is decided by the module, not by this factory.
        return provideKnowledgeProcessor(module);
    }

    public static KnowledgeProcessorFactory create(ActivityProvidersModule module) {
        return new KnowledgeProcessorFactory(module);
    }

    public static io.reactivex.processors.BehaviorProcessor<TextHolder> provideKnowledgeProcessor(
        ActivityProvidersModule instance) {
        return Preconditions.checkNotNull(instance.provideKnowledgeProcessor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
