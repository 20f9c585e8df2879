/*
 * Sets the ViewModelProvider.Factory field of a DrugSelectFragment by direct assignment; nothing
 * else on the fragment is touched.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class DrugSelectFragment_MembersInjector implements MembersInjector<DrugSelectFragment> {
  public static void injectViewModelFactory(DrugSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
