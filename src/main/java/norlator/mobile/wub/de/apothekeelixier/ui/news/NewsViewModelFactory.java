/*
 * Assembles a NewsListViewModel from four dependencies, each taken from its own Provider when
 * get() runs. create() and the constructor only store the providers, so nothing is requested from
 * them until get() is called. Each get() call builds a new view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.TeaserSearchFilter;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleDetailSource;

import javax.inject.Provider;

public final class NewsViewModelFactory implements Factory<NewsListViewModel> {
    private final Provider<ArticleDetailSource> knowledgeProvider;
    private final Provider<LoadNewsListUseCase> presenterProvider;
    private final Provider<ScreenTracker2> repositoryProvider;
    private final Provider<TeaserSearchFilter> sessionProvider;

    /**
     * Field names aside, provider through provider4 are stored for ArticleDetailSource,
     * LoadNewsListUseCase, ScreenTracker2 and TeaserSearchFilter, in that order. Match by type,
     * not by field name, when editing.
     */
    public NewsViewModelFactory(Provider<ArticleDetailSource> provider, Provider<LoadNewsListUseCase> provider2, Provider<ScreenTracker2> provider3, Provider<TeaserSearchFilter> provider4) {
        this.knowledgeProvider = provider;
        this.presenterProvider = provider2;
        this.repositoryProvider = provider3;
        this.sessionProvider = provider4;
    }

    public static NewsViewModelFactory create(Provider<ArticleDetailSource> provider, Provider<LoadNewsListUseCase> provider2, Provider<ScreenTracker2> provider3, Provider<TeaserSearchFilter> provider4) {
        return new NewsViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static NewsListViewModel newInstance(ArticleDetailSource articleDetailSource, LoadNewsListUseCase loadNewsListUseCase, ScreenTracker2 screenTracker2, TeaserSearchFilter teaserSearchFilter) {
        return new NewsListViewModel(articleDetailSource, loadNewsListUseCase, screenTracker2, teaserSearchFilter);
    }

    @Override
    public NewsListViewModel get() {
        // The providers are called left to right, in the same order as the parameters of
        // newInstance and the NewsListViewModel constructor.
        return newInstance(knowledgeProvider.get(), presenterProvider.get(), repositoryProvider.get(), sessionProvider.get());
    }
}
