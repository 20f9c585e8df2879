/*
 * Sets the ViewModelProvider.Factory field of a MyDrugsFragment by direct field assignment; it is
 * the only member injected.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class MyDrugsFragment_MembersInjector implements MembersInjector<MyDrugsFragment> {
  public static void injectViewModelFactory(MyDrugsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
