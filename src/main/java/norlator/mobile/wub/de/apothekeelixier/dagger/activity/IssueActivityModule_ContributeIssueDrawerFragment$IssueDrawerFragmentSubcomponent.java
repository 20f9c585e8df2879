/*
 * Dagger Android subcomponent interface for IssueDrawerFragment injection; the nested Factory
 * creates an AndroidInjector from the fragment instance it is given.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer.IssueDrawerFragment;

public interface IssueActivityModule_ContributeIssueDrawerFragment$IssueDrawerFragmentSubcomponent extends AndroidInjector<IssueDrawerFragment> {

  public interface Factory extends AndroidInjector.Factory<IssueDrawerFragment> {}
}
