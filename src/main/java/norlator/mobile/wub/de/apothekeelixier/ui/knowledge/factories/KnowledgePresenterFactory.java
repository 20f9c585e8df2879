/*
 * Builds ArticleDetailSource objects from an ArticlesManager and AppPreferences. get() takes one
 * value from each provider and passes them to newInstance in constructor order: the manager first,
 * then the preferences. The static create method wraps the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManager;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KnowledgePresenterFactory implements Factory<ArticleDetailSource> {
  private final Provider<ArticlesManager> articlesManagerProvider;

  private final Provider<AppPreferences> appUtilsProvider;

  public KnowledgePresenterFactory(Provider<ArticlesManager> articlesManagerProvider,
      Provider<AppPreferences> appUtilsProvider) {
    this.articlesManagerProvider = articlesManagerProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * No instance is kept, so each call returns a fresh ArticleDetailSource.
   */
  @Override
  public ArticleDetailSource get() {
    return newInstance(articlesManagerProvider.get(), appUtilsProvider.get());
  }

  public static KnowledgePresenterFactory create(Provider<ArticlesManager> articlesManagerProvider,
      Provider<AppPreferences> appUtilsProvider) {
    return new KnowledgePresenterFactory(articlesManagerProvider, appUtilsProvider);
  }

  public static ArticleDetailSource newInstance(ArticlesManager articlesManager,
      AppPreferences appUtils) {
    return new ArticleDetailSource(articlesManager, appUtils);
  }
}
