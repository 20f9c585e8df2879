/*
 * Declares the Dagger Android injector for CreateCalendarEventFragment; its nested Factory creates
 * that injector from a CreateCalendarEventFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CreateCalendarEventFragment;

public interface CartContentsActivityModule_ContributeCreateCalendarEventFragment$CreateCalendarEventFragmentSubcomponent
    extends AndroidInjector<CreateCalendarEventFragment> {
  interface Factory extends AndroidInjector.Factory<CreateCalendarEventFragment> {}
}
