/*
 * Dagger Android subcomponent interface injecting AvoMigrationFragment; the nested Factory creates
 * an AndroidInjector for the AvoMigrationFragment instance passed in.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.start.AvoMigrationFragment;

public interface StartActivityModule_ContributeAvoMigrationFragment$AvoMigrationFragmentSubcomponent extends AndroidInjector<AvoMigrationFragment> {

    interface Factory extends AndroidInjector.Factory<AvoMigrationFragment> {
    }
}
