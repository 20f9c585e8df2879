/*
 * Dagger factory for NavigationDrawer that holds providers for the activity and the drawer's view
 * model. Each get() asks both providers and passes their values to the constructor, so how long an
 * instance lives is decided by the providers, not by this class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import javax.inject.Provider;

public final class NavigationDrawer_Factory implements Factory<NavigationDrawer> {
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<NavigationDrawerViewModel> viewModelProvider;

  public NavigationDrawer_Factory(Provider<AppCompatActivity> activityProvider, Provider<NavigationDrawerViewModel> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NavigationDrawer get() {
    // Asks each provider once per call, the activity first.
    return newInstance(activityProvider.get(), viewModelProvider.get());
  }

  public static NavigationDrawer_Factory create(Provider<AppCompatActivity> activityProvider, Provider<NavigationDrawerViewModel> viewModelProvider) {
    return new NavigationDrawer_Factory(activityProvider, viewModelProvider);
  }

  public static NavigationDrawer newInstance(AppCompatActivity activity, NavigationDrawerViewModel viewModel) {
    return new NavigationDrawer(activity, viewModel);
  }
}
