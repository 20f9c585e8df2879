/*
 * Dagger Android subcomponent interface injecting PopoverFragment; its nested Factory builds an
 * AndroidInjector for each PopoverFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.popover.PopoverFragment;

public interface IssueActivityModuleV2_ContributePopOverFragment$PopoverFragmentSubcomponent extends AndroidInjector<PopoverFragment> {

    interface Factory extends AndroidInjector.Factory<PopoverFragment> {
    }
}
