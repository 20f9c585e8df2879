/*
 * Dagger Android subcomponent interface that injects ActionDialogFragment; its nested Factory
 * creates the AndroidInjector for a given ActionDialogFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogFragment;

public interface ReminderDetailsActivityModule_ContributeActionDialogFragment$ActionDialogFragmentSubcomponent extends AndroidInjector<ActionDialogFragment> {

  public interface Factory extends AndroidInjector.Factory<ActionDialogFragment> {}
}
