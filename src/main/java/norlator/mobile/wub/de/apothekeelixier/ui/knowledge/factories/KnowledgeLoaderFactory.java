/*
 * Builds ArticleTeaserSource objects around a SearchArticlesUseCase. get() pulls a use case from
 * the provider and passes it to newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchArticlesUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KnowledgeLoaderFactory implements Factory<ArticleTeaserSource> {
  private final Provider<SearchArticlesUseCase> useCaseProvider;

  public KnowledgeLoaderFactory(Provider<SearchArticlesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call returns a new ArticleTeaserSource and asks the provider again.
   */
  @Override
  public ArticleTeaserSource get() {
    return newInstance(useCaseProvider.get());
  }

  public static KnowledgeLoaderFactory create(Provider<SearchArticlesUseCase> useCaseProvider) {
    return new KnowledgeLoaderFactory(useCaseProvider);
  }

  public static ArticleTeaserSource newInstance(SearchArticlesUseCase useCase) {
    return new ArticleTeaserSource(useCase);
  }
}
