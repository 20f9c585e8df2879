/*
 * Dagger Android subcomponent interface that injects ReminderDetailsFragment; its nested Factory
 * takes a ReminderDetailsFragment instance and returns the AndroidInjector for it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderDetailsFragment;

public interface ReminderDetailsActivityModule_ContributeReminderDetailsParentFragment$ReminderDetailsFragmentSubcomponent extends AndroidInjector<ReminderDetailsFragment> {

  public interface Factory extends AndroidInjector.Factory<ReminderDetailsFragment> {}
}
