/*
 * Builds a LoadNewsListUseCase for Dagger by taking a SearchArticlesUseCase from the stored
 * provider at each get() call and passing it to the static newPresenter().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchArticlesUseCase;

import javax.inject.Provider;

public final class NewsPresenterFactory implements Factory<LoadNewsListUseCase> {
    private final Provider<SearchArticlesUseCase> useCaseProvider;

    public NewsPresenterFactory(Provider<SearchArticlesUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static NewsPresenterFactory create(Provider<SearchArticlesUseCase> provider) {
        return new NewsPresenterFactory(provider);
    }

    public static LoadNewsListUseCase newPresenter(SearchArticlesUseCase searchArticlesUseCase) {
        return new LoadNewsListUseCase(searchArticlesUseCase);
    }

    /**
     * The provider is queried on every call rather than at construction. Each result therefore
     * wraps whatever SearchArticlesUseCase the provider returns at that moment, and each call
     * builds a new use case.
     */
    @Override
    public LoadNewsListUseCase get() {
        return newPresenter(this.useCaseProvider.get());
    }
}
