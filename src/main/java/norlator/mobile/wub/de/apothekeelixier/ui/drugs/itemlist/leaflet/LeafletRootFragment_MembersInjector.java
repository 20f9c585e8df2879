/*
 * Stores a leaflet terms-and-conditions screen and a ViewModelProvider.Factory in fields of a
 * LeafletFragment. Each static method writes one field directly, so those fields must be reachable
 * from this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class LeafletRootFragment_MembersInjector implements MembersInjector<LeafletFragment> {
  public static void injectLeafletTermsAndConditionsScreen(LeafletFragment instance,
      LeafletTermsAndConditionsScreen leafletTermsAndConditionsScreen) {
    instance.leafletTermsAndConditionsScreen = leafletTermsAndConditionsScreen;
  }

  public static void injectViewModelFactory(LeafletFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
