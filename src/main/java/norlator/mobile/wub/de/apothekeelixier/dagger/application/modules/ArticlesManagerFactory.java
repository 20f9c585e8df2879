/*
 * Exposes an ArticlesManager by passing an ArticlesManagerImpl, obtained from its provider, to
 * ArticlesModule.provideArticlesManager. The result is typed as the interface, so consumers
 * receive whatever the module returns for that implementation.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManager;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManagerImpl;

import javax.inject.Provider;

public final class ArticlesManagerFactory implements Factory<ArticlesManager> {
  private final ArticlesModule module;

  private final Provider<ArticlesManagerImpl> instanceProvider;

  public ArticlesManagerFactory(
      ArticlesModule module, Provider<ArticlesManagerImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public ArticlesManager get() {
    // Asks the provider for an ArticlesManagerImpl on every call. Whether that is the same object
    // each time depends on the provider, not on this class.
    return provideArticlesManager(module, instanceProvider.get());
  }

  public static ArticlesManagerFactory create(
      ArticlesModule module, Provider<ArticlesManagerImpl> instanceProvider) {
    return new ArticlesManagerFactory(module, instanceProvider);
  }

  /**
   * A null manager from the module ends in NullPointerException.
   */
  public static ArticlesManager provideArticlesManager(
          ArticlesModule instance, ArticlesManagerImpl articlesManagerImpl) {
    return Preconditions.checkNotNull(instance.provideArticlesManager(articlesManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
