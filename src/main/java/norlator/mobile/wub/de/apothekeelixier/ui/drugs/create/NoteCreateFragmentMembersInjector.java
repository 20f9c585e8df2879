/*
 * Static setter that writes a ViewModelProvider.Factory into NoteCreateFragment's viewModelFactory
 * field, overwriting any previous value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class NoteCreateFragmentMembersInjector implements MembersInjector<NoteCreateFragment> {
  public static void injectViewModelFactory(NoteCreateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
