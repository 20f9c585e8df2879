/*
 * Supplies JsonIssueCreator objects to Dagger. get() asks one provider for a Moshi
 * JsonAdapter<Issue> and another for an ArticlePageDeserializer, then hands both to the
 * JsonIssueCreator constructor through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Issue;

import javax.inject.Provider;

public final class IssueRepositoryFactory implements Factory<JsonIssueCreator> {
  private final Provider<JsonAdapter<Issue>> adapterProvider;

  private final Provider<ArticlePageDeserializer> issueDeserializerProvider;

  public IssueRepositoryFactory(Provider<JsonAdapter<Issue>> adapterProvider,
      Provider<ArticlePageDeserializer> issueDeserializerProvider) {
    this.adapterProvider = adapterProvider;
    this.issueDeserializerProvider = issueDeserializerProvider;
  }

  public static IssueRepositoryFactory create(Provider<JsonAdapter<Issue>> adapterProvider,
      Provider<ArticlePageDeserializer> issueDeserializerProvider) {
    return new IssueRepositoryFactory(adapterProvider, issueDeserializerProvider);
  }

  /**
   * Callers that already hold an adapter and a deserializer can build a creator here without
   * providers. The deserializer keeps a running page index, so whether creators share one instance
   * depends on what the provider returns.
   */
  public static JsonIssueCreator newInstance(JsonAdapter<Issue> adapter,
      ArticlePageDeserializer issueDeserializer) {
    return new JsonIssueCreator(adapter, issueDeserializer);
  }

  @Override
  public JsonIssueCreator get() {
    return newInstance(adapterProvider.get(), issueDeserializerProvider.get());
  }
}
