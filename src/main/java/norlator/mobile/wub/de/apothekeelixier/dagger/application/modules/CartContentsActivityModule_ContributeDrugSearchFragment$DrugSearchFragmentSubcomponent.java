/*
 * Declares the Dagger Android injector for DrugSearchFragment; its nested Factory creates that
 * injector from a DrugSearchFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment;

public interface CartContentsActivityModule_ContributeDrugSearchFragment$DrugSearchFragmentSubcomponent
    extends AndroidInjector<DrugSearchFragment> {
  interface Factory extends AndroidInjector.Factory<DrugSearchFragment> {}
}
