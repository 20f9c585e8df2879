/*
 * Builds HomeScreenMasterWidgetRenderer from a NavigationDrawerController, a LoadNewsTeasers and a
 * LoadHomeOffers; HomeScreenActionsFactory and HomeScreenStatusFactory build the last two. Both of
 * those take a GetCurrentPharmacyUseCase, so this renderer can reach that use case through two
 * paths. get() requests each input once and returns a new renderer on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadHomeOffers;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadNewsTeasers;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

import javax.inject.Provider;

public final class HomeScreenMenuPresenterFactory implements Factory<HomeScreenMasterWidgetRenderer> {
  private final Provider<NavigationDrawerController> navigationDrawerPresenterProvider;

  /**
   * Supplies LoadNewsTeasers, the second constructor argument.
   */
  private final Provider<LoadNewsTeasers> homeScreenActionsProvider;

  /**
   * Supplies LoadHomeOffers, the third constructor argument.
   */
  private final Provider<LoadHomeOffers> homeScreenStatusProvider;

  public HomeScreenMenuPresenterFactory(
      Provider<NavigationDrawerController> navigationDrawerPresenterProvider,
      Provider<LoadNewsTeasers> homeScreenActionsProvider,
      Provider<LoadHomeOffers> homeScreenStatusProvider) {
    this.navigationDrawerPresenterProvider = navigationDrawerPresenterProvider;
    this.homeScreenActionsProvider = homeScreenActionsProvider;
    this.homeScreenStatusProvider = homeScreenStatusProvider;
  }

  @Override
  public HomeScreenMasterWidgetRenderer get() {
    // Inputs are requested in order: drawer controller, then news teasers, then offers. If a
    // provider throws, construction stops before any renderer exists.
    return newInstance(navigationDrawerPresenterProvider.get(), homeScreenActionsProvider.get(), homeScreenStatusProvider.get());
  }

  public static HomeScreenMenuPresenterFactory create(
      Provider<NavigationDrawerController> navigationDrawerPresenterProvider,
      Provider<LoadNewsTeasers> homeScreenActionsProvider,
      Provider<LoadHomeOffers> homeScreenStatusProvider) {
    return new HomeScreenMenuPresenterFactory(navigationDrawerPresenterProvider, homeScreenActionsProvider, homeScreenStatusProvider);
  }

  /**
   * Static route for callers that already hold all three inputs. The three types differ, so a swap
   * fails to compile.
   */
  public static HomeScreenMasterWidgetRenderer newInstance(
      NavigationDrawerController navigationDrawerPresenter, LoadNewsTeasers homeScreenActions,
      LoadHomeOffers homeScreenStatus) {
    return new HomeScreenMasterWidgetRenderer(navigationDrawerPresenter, homeScreenActions, homeScreenStatus);
  }
}
