/*
 * Supplies a Moshi JsonAdapter for Article by handing the Moshi instance from moshiProvider to the
 * module's provideArticleAdapter. The constructor or create builds a reusable factory. Each get
 * call asks the provider for Moshi again and then delegates to the static method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article;

import javax.inject.Provider;

public final class ArticleAdapterFactory implements Factory<JsonAdapter<Article>> {
  private final IssueModule module;

  private final Provider<Moshi> moshiProvider;

  public ArticleAdapterFactory(IssueModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Article> get() {
    return provideArticleAdapter(module, moshiProvider.get());
  }

  public static ArticleAdapterFactory create(IssueModule module, Provider<Moshi> moshiProvider) {
    return new ArticleAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<Article> provideArticleAdapter(IssueModule module, Moshi moshi) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideArticleAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
