/*
 * Declares the Dagger Android injector for MakeReservationFragment; its nested Factory creates
 * that injector from a MakeReservationFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.MakeReservationFragment;

public interface PreorderFragmentModule_ContributeMakeReservationFragment$MakeReservationFragmentSubcomponent
    extends AndroidInjector<MakeReservationFragment> {
  interface Factory extends AndroidInjector.Factory<MakeReservationFragment> {}
}
