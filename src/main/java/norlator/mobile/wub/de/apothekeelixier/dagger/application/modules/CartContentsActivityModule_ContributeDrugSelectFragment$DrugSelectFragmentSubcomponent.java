/*
 * Declares the Dagger Android injector for DrugSelectFragment; its nested Factory creates that
 * injector from a DrugSelectFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.DrugSelectFragment;

public interface CartContentsActivityModule_ContributeDrugSelectFragment$DrugSelectFragmentSubcomponent
    extends AndroidInjector<DrugSelectFragment> {
  interface Factory extends AndroidInjector.Factory<DrugSelectFragment> {}
}
