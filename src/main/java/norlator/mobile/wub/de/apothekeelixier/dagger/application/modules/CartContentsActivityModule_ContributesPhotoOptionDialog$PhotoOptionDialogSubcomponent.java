/*
 * Declares the Dagger Android injector for PhotoOptionDialog; its nested Factory creates that
 * injector from a PhotoOptionDialog instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoOptionDialog;

public interface CartContentsActivityModule_ContributesPhotoOptionDialog$PhotoOptionDialogSubcomponent
    extends AndroidInjector<PhotoOptionDialog> {
  interface Factory extends AndroidInjector.Factory<PhotoOptionDialog> {}
}
