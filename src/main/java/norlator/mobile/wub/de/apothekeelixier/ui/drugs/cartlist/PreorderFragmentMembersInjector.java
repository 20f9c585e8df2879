/*
 * Sets the four injected fields of CartListFragment through static methods, one field per method.
 * The class is abstract and has no instance members, so it works only as a holder for these
 * setters. The fields are assigned directly, so they must stay accessible from this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter;

public abstract class PreorderFragmentMembersInjector implements MembersInjector<CartListFragment> {
  /**
   * Each injector overwrites its field unconditionally, so calling one twice keeps the last value,
   * and passing null clears the field.
   */
  public static void injectItemAnimator(CartListFragment instance, SimpleItemAnimator itemAnimator) {
    instance.itemAnimator = itemAnimator;
  }

  public static void injectCartListAdapter(CartListFragment instance,
      TypedViewHolderAdapter<CartListItem> cartListAdapter) {
    instance.cartListAdapter = cartListAdapter;
  }

  public static void injectNavigation(CartListFragment instance, PreorderNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * The fragment presumably uses this factory to obtain its view model. It has to be injected
   * before that lookup happens, or the field is still unset.
   */
  public static void injectViewModelFactory(CartListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
