/*
 * Declares the Dagger Android injector for DrugPackagesDialog; its nested Factory creates that
 * injector from a DrugPackagesDialog instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugPackagesDialog;

public interface CartContentsActivityModule_ContributeDrugPackagesDialog$DrugPackagesDialogSubcomponent
    extends AndroidInjector<DrugPackagesDialog> {
  interface Factory extends AndroidInjector.Factory<DrugPackagesDialog> {}
}
