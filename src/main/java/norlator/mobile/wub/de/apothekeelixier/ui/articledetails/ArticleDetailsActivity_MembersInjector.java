/*
 * Fills the viewmodelFactory field of an ArticleDetailsActivity. injectMembers takes one value
 * from the stored provider and passes it to injectViewmodelFactory, which assigns it directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articledetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<ViewModelProvider.Factory> viewmodelFactoryProvider;

  public ArticleDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider) {
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
  }

  public static void injectViewmodelFactory(ArticleDetailsActivity instance,
      ViewModelProvider.Factory viewmodelFactory) {
    // Writes the field directly, so any earlier value is overwritten.
    instance.viewmodelFactory = viewmodelFactory;
  }
}
