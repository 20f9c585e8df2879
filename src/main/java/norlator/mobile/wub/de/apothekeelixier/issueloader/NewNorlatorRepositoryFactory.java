/*
 * Supplies IssueFileParser instances built from two Moshi JsonAdapters, one for Issue and one for
 * Article, each from its own provider. get() resolves both providers on every call and passes the
 * adapters in that order to a new parser. newInstance() does the same with adapters the caller
 * passes in, and create() wraps the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.issueloader;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article;
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Issue;

import javax.inject.Provider;

public final class NewNorlatorRepositoryFactory implements Factory<IssueFileParser> {
  private final Provider<JsonAdapter<Issue>> issueAdapterProvider;

  /**
   * Kept separate from the Issue adapter provider; the parser receives this adapter as its second
   * argument.
   */
  private final Provider<JsonAdapter<Article>> articleAdapterProvider;

  public NewNorlatorRepositoryFactory(Provider<JsonAdapter<Issue>> issueAdapterProvider,
      Provider<JsonAdapter<Article>> articleAdapterProvider) {
    this.issueAdapterProvider = issueAdapterProvider;
    this.articleAdapterProvider = articleAdapterProvider;
  }

  @Override
  public IssueFileParser get() {
    return new IssueFileParser(issueAdapterProvider.get(), articleAdapterProvider.get());
  }

  public static NewNorlatorRepositoryFactory create(
      Provider<JsonAdapter<Issue>> issueAdapterProvider,
      Provider<JsonAdapter<Article>> articleAdapterProvider) {
    return new NewNorlatorRepositoryFactory(issueAdapterProvider, articleAdapterProvider);
  }

  /**
   * Proxies {@link IssueFileParser#IssueFileParser(JsonAdapter,JsonAdapter)}.
   */
  public static IssueFileParser newInstance(JsonAdapter<Issue> issueAdapter,
      JsonAdapter<Article> articleAdapter) {
    return new IssueFileParser(issueAdapter, articleAdapter);
  }
}
