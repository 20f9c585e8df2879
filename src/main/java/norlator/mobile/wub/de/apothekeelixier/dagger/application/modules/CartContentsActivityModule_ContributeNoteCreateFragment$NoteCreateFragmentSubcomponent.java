/*
 * Declares the Dagger Android injector for NoteCreateFragment; its nested Factory creates that
 * injector from a NoteCreateFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.NoteCreateFragment;

public interface CartContentsActivityModule_ContributeNoteCreateFragment$NoteCreateFragmentSubcomponent
    extends AndroidInjector<NoteCreateFragment> {
  interface Factory extends AndroidInjector.Factory<NoteCreateFragment> {}
}
