/*
 * Dagger Android subcomponent interface injecting DebugKioskFragment; the nested Factory creates
 * an AndroidInjector for a given DebugKioskFragment.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.DebugKioskFragment;

public interface KioskActivityModule_ContributeDebugKioskFragment$DebugKioskFragmentSubcomponent extends AndroidInjector<DebugKioskFragment> {

  public interface Factory extends AndroidInjector.Factory<DebugKioskFragment> {}
}
