/*
 * Supplies TextWidgetRules objects, each built by get() from the navigation drawer controller that
 * its single provider yields; newInstance does the construction, so it can also be called when a
 * controller is already at hand.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

import javax.inject.Provider;

public final class HomescreenDataSourceFactory implements Factory<TextWidgetRules> {
    private final Provider<NavigationDrawerController> navigationDrawerProvider;

  /**
   * Stores the provider without resolving it.
   */
  public HomescreenDataSourceFactory(Provider<NavigationDrawerController> navigationDrawerProvider) {
    this.navigationDrawerProvider = navigationDrawerProvider;
  }

  public static HomescreenDataSourceFactory create(Provider<NavigationDrawerController> navigationDrawerProvider) {
    return new HomescreenDataSourceFactory(navigationDrawerProvider);
  }

  public static TextWidgetRules newInstance(NavigationDrawerController navigationDrawer) {
    return new TextWidgetRules(navigationDrawer);
  }

  /**
   * Builds a new TextWidgetRules on every call.
   */
  @Override
  public TextWidgetRules get() {
    return newInstance(navigationDrawerProvider.get());
  }
}
