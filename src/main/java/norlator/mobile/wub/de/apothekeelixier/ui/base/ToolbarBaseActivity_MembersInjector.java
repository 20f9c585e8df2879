/*
 * Fills the navigation drawer, pharmacy manager and toolbar title handler fields of a
 * ToolbarBaseActivity. injectMembers draws one value from each stored provider in that order and
 * hands it to the matching static method, which assigns one field. The static methods can set a
 * single field without going through the providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawer;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.ToolbarTitleHandler;

import javax.inject.Provider;

public final class ToolbarBaseActivity_MembersInjector implements MembersInjector<ToolbarBaseActivity> {
  private final Provider<NavigationDrawer> navigationDrawerProvider;

  private final Provider<PharmacyManager> pharmacyManagerProvider;

  private final Provider<ToolbarTitleHandler> toolbarTitleHandlerProvider;

  public ToolbarBaseActivity_MembersInjector(
      Provider<NavigationDrawer> navigationDrawerProvider,
      Provider<PharmacyManager> pharmacyManagerProvider,
      Provider<ToolbarTitleHandler> toolbarTitleHandlerProvider) {
    this.navigationDrawerProvider = navigationDrawerProvider;
    this.pharmacyManagerProvider = pharmacyManagerProvider;
    this.toolbarTitleHandlerProvider = toolbarTitleHandlerProvider;
  }

  @Override
  public void injectMembers(ToolbarBaseActivity instance) {
    // Providers are called in declaration order; if one throws, the fields after it keep their
    // previous values.
    injectNavigationDrawer(instance, navigationDrawerProvider.get());
    injectPharmacyManager(instance, pharmacyManagerProvider.get());
    injectToolbarTitleHandler(instance, toolbarTitleHandlerProvider.get());
  }

  public static void injectNavigationDrawer(ToolbarBaseActivity instance,
      NavigationDrawer navigationDrawer) {
    instance.navigationDrawer = navigationDrawer;
  }

  public static void injectPharmacyManager(ToolbarBaseActivity instance,
      PharmacyManager pharmacyManager) {
    // Plain field assignment with no null check, so a null manager from the provider is stored as
    // is.
    instance.pharmacyManager = pharmacyManager;
  }

  public static void injectToolbarTitleHandler(ToolbarBaseActivity instance,
      ToolbarTitleHandler toolbarTitleHandler) {
    instance.toolbarTitleHandler = toolbarTitleHandler;
  }
}
