/*
 * Supplies NewsAndOffersWidgetRules objects. get() resolves a navigation drawer controller, a
 * LoadNewsTeasers use case and a LoadHomeOffers use case, and newInstance passes them in that
 * order to the rules constructor. A new rules object comes back from every call.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadHomeOffers;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadNewsTeasers;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

import javax.inject.Provider;

public final class HomescreenControllerFactory implements Factory<NewsAndOffersWidgetRules> {
    private final Provider<NavigationDrawerController> navigationDrawerProvider;

  private final Provider<LoadNewsTeasers> panelProvider;

  private final Provider<LoadHomeOffers> overlayProvider;

  /**
   * Only keeps the providers; the use cases are not created until get().
   */
  public HomescreenControllerFactory(Provider<NavigationDrawerController> navigationDrawerProvider,
      Provider<LoadNewsTeasers> panelProvider, Provider<LoadHomeOffers> overlayProvider) {
    this.navigationDrawerProvider = navigationDrawerProvider;
    this.panelProvider = panelProvider;
    this.overlayProvider = overlayProvider;
  }

  public static HomescreenControllerFactory create(
      Provider<NavigationDrawerController> navigationDrawerProvider,
      Provider<LoadNewsTeasers> panelProvider, Provider<LoadHomeOffers> overlayProvider) {
    return new HomescreenControllerFactory(navigationDrawerProvider, panelProvider, overlayProvider);
  }

  /**
   * Direct construction path for callers that already have the drawer and both use cases.
   */
  public static NewsAndOffersWidgetRules newInstance(NavigationDrawerController navigationDrawer, LoadNewsTeasers panel,
      LoadHomeOffers overlay) {
    return new NewsAndOffersWidgetRules(navigationDrawer, panel, overlay);
  }

  /**
   * All three providers are asked again on each call, so whether repeated calls share dependencies
   * depends on how those providers are scoped.
   */
  @Override
  public NewsAndOffersWidgetRules get() {
    return newInstance(navigationDrawerProvider.get(), panelProvider.get(), overlayProvider.get());
  }
}
