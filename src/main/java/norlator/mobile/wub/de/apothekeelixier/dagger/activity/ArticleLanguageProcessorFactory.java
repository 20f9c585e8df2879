/*
 * Supplies the BehaviorProcessor of ArticleLanguageCodes built by ActivityProvidersModule in the
 * shape of a Dagger Factory. get forwards the stored module to the static provide method, which
 * can also be called without a factory instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes;

/**
 * A {@link Factory} for a {@link ArticleLanguageCodes} processor.
 */
public final class ArticleLanguageProcessorFactory implements Factory<io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>> {
    private final ActivityProvidersModule module;

    public ArticleLanguageProcessorFactory(ActivityProvidersModule module) {
        this.module = module;
    }

    public static ArticleLanguageProcessorFactory create(ActivityProvidersModule module) {
        return new ArticleLanguageProcessorFactory(module);
    }

    public static io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes> provideArticleLanguageProcessor(ActivityProvidersModule module) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null. Nothing is cached here, so each call asks the module again.
        return Preconditions.checkNotNull(module.provideArticleLanguageProcessor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes> get() {
        return provideArticleLanguageProcessor(module);
    }
}
