/*
 * Provides ArticleIdForArticlePositionUseCaseImpl2 to Dagger, built from the ReplayIssueRepository
 * that an injected provider returns.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository;

import javax.inject.Provider;

/**
 * Uses the same ReplayIssueRepository binding as NorlatorBusinessUseCaseFactory. Whether both share
 * one instance depends on that binding's scope.
 */
public final class NorlatorUseCaseFactory implements Factory<ArticleIdForArticlePositionUseCaseImpl2> {
    private final Provider<ReplayIssueRepository> norlatorManagerProvider;

    public NorlatorUseCaseFactory(Provider<ReplayIssueRepository> norlatorManagerProvider) {
        this.norlatorManagerProvider = norlatorManagerProvider;
    }

    @Override
    public ArticleIdForArticlePositionUseCaseImpl2 get() {
        // The repository is fetched at call time rather than stored, so each use case gets
        // whatever instance the provider hands out on that request.
        return newInstance(norlatorManagerProvider.get());
    }

    public static NorlatorUseCaseFactory create(Provider<ReplayIssueRepository> norlatorManagerProvider) {
        return new NorlatorUseCaseFactory(norlatorManagerProvider);
    }

    /**
     * Static route for callers that already hold a repository; it gives the same object get()
     * would build from it.
     */
    public static ArticleIdForArticlePositionUseCaseImpl2 newInstance(ReplayIssueRepository norlatorManager) {
        return new ArticleIdForArticlePositionUseCaseImpl2(norlatorManager);
    }
}
