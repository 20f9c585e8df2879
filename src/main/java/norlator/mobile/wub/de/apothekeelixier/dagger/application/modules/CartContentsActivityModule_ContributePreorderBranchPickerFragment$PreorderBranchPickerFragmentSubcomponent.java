/*
 * Declares the Dagger Android injector for PreorderBranchPickerFragment; its nested Factory
 * creates that injector from a PreorderBranchPickerFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchPickerFragment;

public interface CartContentsActivityModule_ContributePreorderBranchPickerFragment$PreorderBranchPickerFragmentSubcomponent
    extends AndroidInjector<PreorderBranchPickerFragment> {
  interface Factory extends AndroidInjector.Factory<PreorderBranchPickerFragment> {}
}
