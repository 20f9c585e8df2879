/*
 * Writes a leaflet terms-and-conditions screen and a ViewModelProvider.Factory straight into a
 * RecentLeafletsFragment's fields. The two methods are independent and can run in either order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class RecentLeafletsFragment_MembersInjector implements MembersInjector<RecentLeafletsFragment> {
  public static void injectLeafletTermsAndConditionsScreen(RecentLeafletsFragment instance,
      LeafletTermsAndConditionsScreen leafletTermsAndConditionsScreen) {
    instance.leafletTermsAndConditionsScreen = leafletTermsAndConditionsScreen;
  }

  public static void injectViewModelFactory(RecentLeafletsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
