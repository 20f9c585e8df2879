/*
 * Dagger Android subcomponent interface whose injector targets Severity2DetailsDialog; the nested
 * Factory creates that AndroidInjector from the dialog instance to inject.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.Severity2DetailsDialog;

public interface InteractionDetailsActivityModule_ContributeSeverity2DialogFragment$Severity2DialogFragmentSubcomponent extends AndroidInjector<Severity2DetailsDialog> {

  public interface Factory extends AndroidInjector.Factory<Severity2DetailsDialog> {}
}
