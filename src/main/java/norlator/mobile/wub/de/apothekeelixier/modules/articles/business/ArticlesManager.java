package norlator.mobile.wub.de.apothekeelixier.modules.articles.business;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleSearchResults;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes;

import io.reactivex.h_2;

/**
 * Article lookups. Every method returns an io.reactivex.h_2 of its result type.
 */
public interface ArticlesManager {

  h_2<ArticleSearchResults> searchForArticles(ArticleTypes articleType);

  /**
   * The same search as the one-argument form, with a language code added.
   */
  h_2<ArticleSearchResults> searchForArticles(ArticleTypes articleType,
      ArticleLanguageCodes code);

  h_2<ArticleSearchResults> searchForNewsArticles(String query);

  h_2<Article> getArticleDetails(String articleId);

}
