/*
 * Writes app preferences, a ViewModelProvider.Factory and a MyDrugsMenu into a MyDrugsListFragment
 * by direct field assignment. The three methods are independent and can run in any order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

public abstract class MyDrugsSettingsFragment_MembersInjector implements MembersInjector<MyDrugsListFragment> {
  public static void injectAppPreferences(MyDrugsListFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectViewModelFactory(MyDrugsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The menu passed decides add-drugs visibility. For example, AddDrugsMyDrugsMenu shows it and
   * RestrictedMyDrugsMenu hides it.
   */
  public static void injectMyDrugsMenu(MyDrugsListFragment instance, MyDrugsMenu myDrugsMenu) {
    instance.myDrugsMenu = myDrugsMenu;
  }
}
