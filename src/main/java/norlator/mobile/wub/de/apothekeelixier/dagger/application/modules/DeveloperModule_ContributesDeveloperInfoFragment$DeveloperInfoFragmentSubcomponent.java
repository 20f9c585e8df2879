package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperFragment;

/**
 * Injects DeveloperFragment, though the name says DeveloperInfoFragment; one injector per
 * fragment.
 */
public interface DeveloperModule_ContributesDeveloperInfoFragment$DeveloperInfoFragmentSubcomponent
    extends AndroidInjector<DeveloperFragment> {
  interface Factory extends AndroidInjector.Factory<DeveloperFragment> {}
}
