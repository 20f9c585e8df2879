/*
 * Declares the Dagger Android injector for ActionDialogFragment; its nested Factory creates that
 * injector from an ActionDialogFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogFragment;

public interface CartContentsActivityModule_ContributeActionDialogFragment$ActionDialogFragmentSubcomponent
    extends AndroidInjector<ActionDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ActionDialogFragment> {}
}
