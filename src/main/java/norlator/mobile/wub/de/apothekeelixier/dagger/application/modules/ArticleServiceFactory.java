/*
 * Obtains the ArticleService endpoint by handing the Retrofit from its provider to
 * ArticlesModule.provideArticleService. The constructor and create() are equivalent, and each
 * get() repeats the lookup and the module call.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.endpoints.ArticleService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleServiceFactory implements Factory<ArticleService> {
  private final ArticlesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ArticleServiceFactory(ArticlesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleService get() {
    // Retrofit is resolved when get() runs, not at construction, so building the factory does not
    // touch the provider.
    return provideArticleService(module, retrofitProvider.get());
  }

  public static ArticleServiceFactory create(
      ArticlesModule module, Provider<Retrofit> retrofitProvider) {
    return new ArticleServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null.
   */
  public static ArticleService provideArticleService(
      ArticlesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideArticleService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
