/*
 * Dagger factory that turns a Provider of ArticleService into ArticlesManagerImpl instances. get
 * asks the provider each time and passes the service to newInstance, so every call creates a new
 * manager; the static newInstance also lets a caller build one directly from a service without any
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.endpoints.ArticleService;

import javax.inject.Provider;

public final class ArticlesManagerFactory implements Factory<ArticlesManagerImpl> {
  private final Provider<ArticleService> articlesServiceProvider;

  public ArticlesManagerFactory(Provider<ArticleService> articlesServiceProvider) {
    this.articlesServiceProvider = articlesServiceProvider;
  }

  public static ArticlesManagerFactory create(
      Provider<ArticleService> articlesServiceProvider) {
    return new ArticlesManagerFactory(articlesServiceProvider);
  }

  public static ArticlesManagerImpl newInstance(ArticleService articlesService) {
    return new ArticlesManagerImpl(articlesService);
  }

  @Override public ArticlesManagerImpl get() {
    return newInstance(articlesServiceProvider.get());
  }
}
