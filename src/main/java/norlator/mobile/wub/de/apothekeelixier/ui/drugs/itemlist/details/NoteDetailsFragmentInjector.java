/*
 * Gives Dagger a static setter that stores a ViewModelProvider.Factory in a NoteDetailsFragment's
 * viewModelFactory field, overwriting any earlier value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class NoteDetailsFragmentInjector implements MembersInjector<NoteDetailsFragment> {
  public static void injectViewModelFactory(NoteDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
