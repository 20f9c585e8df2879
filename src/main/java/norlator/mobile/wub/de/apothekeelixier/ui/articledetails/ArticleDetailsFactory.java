/*
 * Creates ArticleDetailsViewModel objects. The three providers are kept from construction, and get
 * draws one value from each and passes them to newInstance, which invokes the view model
 * constructor. create is a static alternative to the constructor, and newInstance can be used
 * alone when the dependencies are already at hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articledetails;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleDetailSource;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class ArticleDetailsFactory implements Factory<ArticleDetailsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ArticleDetailSource> articleDetailSourceProvider;

  private final Provider<ScreenTracker2> trackingManagerProvider;

  public ArticleDetailsFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ArticleDetailSource> articleDetailSourceProvider,
      Provider<ScreenTracker2> trackingManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.articleDetailSourceProvider = articleDetailSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ArticleDetailsViewModel get() {
    // Builds a new view model on every call. Provider order is preferences, article source, then
    // the ScreenTracker2 passed as the tracking manager.
    return newInstance(appPreferencesProvider.get(), articleDetailSourceProvider.get(), trackingManagerProvider.get());
  }

  public static ArticleDetailsFactory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ArticleDetailSource> articleDetailSourceProvider,
      Provider<ScreenTracker2> trackingManagerProvider) {
    return new ArticleDetailsFactory(appPreferencesProvider, articleDetailSourceProvider, trackingManagerProvider);
  }

  public static ArticleDetailsViewModel newInstance(AppPreferences appPreferences,
      ArticleDetailSource articleDetailSource, ScreenTracker2 trackingManager) {
    return new ArticleDetailsViewModel(appPreferences, articleDetailSource, trackingManager);
  }
}
