/*
 * Dagger Android subcomponent interface that injects IssueDrawerFragment; the nested Factory
 * builds an AndroidInjector from the IssueDrawerFragment instance passed in.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer.IssueDrawerFragment;

public interface IssueActivityModuleV2_ContributeIssueDrawerFragment$IssueDrawerFragmentSubcomponent extends AndroidInjector<IssueDrawerFragment> {

    interface Factory extends AndroidInjector.Factory<IssueDrawerFragment> {
    }
}
