/*
 * Declares the Dagger Android injector for PhotoCreateFragment; its nested Factory creates that
 * injector from a PhotoCreateFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.PhotoCreateFragment;

public interface CartContentsActivityModule_ContributePhotoCreateFragment$PhotoCreateFragmentSubcomponent
    extends AndroidInjector<PhotoCreateFragment> {
  interface Factory extends AndroidInjector.Factory<PhotoCreateFragment> {}
}
