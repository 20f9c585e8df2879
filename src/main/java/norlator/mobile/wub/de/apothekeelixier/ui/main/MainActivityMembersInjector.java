/*
 * Copies three values into a MainActivity: a view-model factory, a navigation drawer controller
 * and a NavigationRestorer. Each value comes from a provider given to the constructor.
 * injectMembers asks each provider for a value on every call and passes it to a static setter. The
 * setters assign the activity's fields directly, so those fields must be visible from this
 * package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.restore.NavigationRestorer;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * The order is view-model factory, navigation helper, restorer. If a provider throws, the fields
   * after it are not written.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectNavigationRestorer(instance, navigationRestorerProvider.get());
  }

  public MainActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationDrawerController> navigationHelperProvider,
      Provider<NavigationRestorer> navigationRestorerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.navigationRestorerProvider = navigationRestorerProvider;
  }

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<NavigationDrawerController> navigationHelperProvider;

  private Provider<NavigationRestorer> navigationRestorerProvider;

  /**
   * Each static setter writes a single field and can be called without an injector instance.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationHelper(MainActivity instance,
      NavigationDrawerController navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectNavigationRestorer(MainActivity instance,
      NavigationRestorer navigationRestorer) {
    instance.navigationRestorer = navigationRestorer;
  }
}
