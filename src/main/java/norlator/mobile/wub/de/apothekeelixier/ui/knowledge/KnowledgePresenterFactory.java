/*
 * Creates KnowledgeViewModel2 instances from six providers: two BehaviorProcessors carrying
 * ArticleLanguageCodes and TextHolder values, an article teaser source, an article detail source,
 * a ScreenTracker2 and a TeaserSearchFilter. The constructor and create only store the providers.
 * Nothing is resolved until get runs, which asks every provider for a value and passes the results
 * to newInstance in a fixed order. Whether two view models share the same processors depends
 * entirely on what those providers return.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleDetailSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleTeaserSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text.TextHolder;

import javax.inject.Provider;

public final class KnowledgePresenterFactory implements Factory<KnowledgeViewModel2> {

    /**
     * An RxJava BehaviorProcessor replays its latest value to each new subscriber. If this
     * provider hands out a shared processor, a view model that subscribes later still sees the
     * current language codes.
     */
    private final Provider<io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>> articleLanguageCodesSubject;
    private final Provider<io.reactivex.processors.BehaviorProcessor<TextHolder>> textHolderSubject;
    private final Provider<ArticleTeaserSource> articleTeaserSource;
    private final Provider<ArticleDetailSource> articleDetailSource;
    private final Provider<ScreenTracker2> screenTracker2;
    private final Provider<TeaserSearchFilter> teaserSearchFilter;

    public KnowledgePresenterFactory(
            Provider<io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>> articleLanguageCodesSubject,
            Provider<io.reactivex.processors.BehaviorProcessor<TextHolder>> textHolderSubject,
            Provider<ArticleTeaserSource> articleTeaserSource,
            Provider<ArticleDetailSource> articleDetailSource,
            Provider<ScreenTracker2> tracker,
            Provider<TeaserSearchFilter> searchFilter
    ) {
        this.articleLanguageCodesSubject = articleLanguageCodesSubject;
        this.textHolderSubject = textHolderSubject;
        this.articleTeaserSource = articleTeaserSource;
        this.articleDetailSource = articleDetailSource;
        // Parameters are matched by position, not by name. The two processor providers differ in
        // their generic argument, so swapping them in a call does not compile.
        screenTracker2 = tracker;
        teaserSearchFilter = searchFilter;
    }

    public static KnowledgePresenterFactory create(
            Provider<io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>> articleLanguageCodesSubject,
            Provider<io.reactivex.processors.BehaviorProcessor<TextHolder>> textHolderSubject,
            Provider<ArticleTeaserSource> articleTeaserSource,
            Provider<ArticleDetailSource> articleDetailSource,
            Provider<ScreenTracker2> tracker,
            Provider<TeaserSearchFilter> searchFilter
    ) {
        return new KnowledgePresenterFactory(
                articleLanguageCodesSubject,
                textHolderSubject,
                articleTeaserSource,
                articleDetailSource,
                tracker,
                searchFilter
        );
    }

    public static KnowledgeViewModel2 newInstance(
            io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes> articleLanguageCodesSubjectValue,
            io.reactivex.processors.BehaviorProcessor<TextHolder> textHolderSubjectValue,
            ArticleTeaserSource articleTeaserSourceValue,
            ArticleDetailSource articleDetailSourceValue,
            ScreenTracker2 tracker,
            TeaserSearchFilter searchFilter
    ) {
        return new KnowledgeViewModel2(
                articleLanguageCodesSubjectValue,
                textHolderSubjectValue,
                articleTeaserSourceValue,
                articleDetailSourceValue,
                tracker,
                searchFilter
        );
    }

    @Override
    public KnowledgeViewModel2 get() {
        // Each call resolves all six providers again, in the order KnowledgeViewModel2 expects its
        // arguments. A provider that throws stops construction before the view model exists.
        return newInstance(
                articleLanguageCodesSubject.get(),
                textHolderSubject.get(),
                articleTeaserSource.get(),
                articleDetailSource.get(),
                screenTracker2.get(),
                teaserSearchFilter.get()
        );
    }
}
