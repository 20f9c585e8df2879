/*
 * Contract for asynchronous article lookups: searches that yield ArticleSearchResults, either by
 * article type alone, by type plus language, or by a free-text news query, and a lookup of one
 * Article by its id.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.business;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleSearchResults;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes;

import io.reactivex.Single;

/**
 * Article lookups. Every method returns an io.reactivex.Single of its result type.
 */
public interface ArticlesManager {

  Single<ArticleSearchResults> searchForArticles(ArticleTypes articleType);

  /**
   * Adds an ArticleLanguageCodes value to the type-only search.
   */
  Single<ArticleSearchResults> searchForArticles(ArticleTypes articleType,
      ArticleLanguageCodes code);

  Single<ArticleSearchResults> searchForNewsArticles(String query);

  Single<Article> getArticleDetails(String articleId);

}
