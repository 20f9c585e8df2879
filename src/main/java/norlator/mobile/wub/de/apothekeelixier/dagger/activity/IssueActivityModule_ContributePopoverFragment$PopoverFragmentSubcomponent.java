/*
 * Dagger Android subcomponent interface for PopoverFragment injection; the nested Factory returns
 * an AndroidInjector for the given fragment.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.popover.PopoverFragment;

public interface IssueActivityModule_ContributePopoverFragment$PopoverFragmentSubcomponent extends AndroidInjector<PopoverFragment> {

  public interface Factory extends AndroidInjector.Factory<PopoverFragment> {}
}
