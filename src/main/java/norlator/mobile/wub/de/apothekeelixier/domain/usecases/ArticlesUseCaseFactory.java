/*
 * Creates a SearchArticlesUseCase from a CustomerNumberSingle and an ArticlesManager, each fetched
 * from its provider only when get() is called. create stores the providers for later, while
 * newInstance skips them and takes ready values.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManager;

import javax.inject.Provider;

public final class ArticlesUseCaseFactory implements Factory<SearchArticlesUseCase> {
  private final Provider<CustomerNumberSingle> contextProvider;

  private final Provider<ArticlesManager> articlesManagerProvider;

  public ArticlesUseCaseFactory(Provider<CustomerNumberSingle> contextProvider,
      Provider<ArticlesManager> articlesManagerProvider) {
    this.contextProvider = contextProvider;
    this.articlesManagerProvider = articlesManagerProvider;
  }

  @Override
  public SearchArticlesUseCase get() {
    // The customer number provider is asked before the articles manager, and a new
    // SearchArticlesUseCase comes back on every call.
    return newInstance(contextProvider.get(), articlesManagerProvider.get());
  }

  public static ArticlesUseCaseFactory create(Provider<CustomerNumberSingle> contextProvider,
      Provider<ArticlesManager> articlesManagerProvider) {
    return new ArticlesUseCaseFactory(contextProvider, articlesManagerProvider);
  }

  public static SearchArticlesUseCase newInstance(CustomerNumberSingle context,
      ArticlesManager articlesManager) {
    return new SearchArticlesUseCase(context, articlesManager);
  }
}
