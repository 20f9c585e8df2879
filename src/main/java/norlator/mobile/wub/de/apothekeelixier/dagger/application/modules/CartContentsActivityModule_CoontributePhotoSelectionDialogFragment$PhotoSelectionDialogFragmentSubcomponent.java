/*
 * Declares the Dagger Android injector for PhotoSelectionDialogFragment; its nested Factory
 * creates that injector from a PhotoSelectionDialogFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.PhotoSelectionDialogFragment;

public interface CartContentsActivityModule_CoontributePhotoSelectionDialogFragment$PhotoSelectionDialogFragmentSubcomponent
    extends AndroidInjector<PhotoSelectionDialogFragment> {
  interface Factory extends AndroidInjector.Factory<PhotoSelectionDialogFragment> {}
}
