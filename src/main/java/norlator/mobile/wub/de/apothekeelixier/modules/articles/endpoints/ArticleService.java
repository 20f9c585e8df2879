/*
 * Declares the Retrofit endpoints for articles, each returning an RxJava Single that emits one
 * parsed response or an error. The two getArticles overloads call the same path, and only one of
 * them also sends a language query parameter.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.endpoints;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleSearchResults;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Article Retrofit API Service.
 */
public interface ArticleService {

    @GET("articles")
    Single<ArticleSearchResults> getArticles(@Query("type") String type, @Query("language") String language);

    @GET("articles/{articleId}")
    Single<Article> getArticleDetails(@Path("articleId") String articleId);

    @GET("articles")
    Single<ArticleSearchResults> getArticles(@Query("type") String type);

    /**
     * The type is fixed to NEWS in the URL, and the argument is sent as the customerNumber query
     * parameter.
     */
    @GET("articles?type=NEWS")
    Single<ArticleSearchResults> getNewsArticles(@Query("customerNumber") String pharmacySearchTerm);

}
