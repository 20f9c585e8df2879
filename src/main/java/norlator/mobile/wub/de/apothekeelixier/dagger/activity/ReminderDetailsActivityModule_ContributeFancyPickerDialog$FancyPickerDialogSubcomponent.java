/*
 * Dagger Android subcomponent interface injecting FancyPickerDialog; the nested Factory builds an
 * AndroidInjector from the FancyPickerDialog instance it receives.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.FancyPickerDialog;

public interface ReminderDetailsActivityModule_ContributeFancyPickerDialog$FancyPickerDialogSubcomponent extends AndroidInjector<FancyPickerDialog> {

  public interface Factory extends AndroidInjector.Factory<FancyPickerDialog> {}
}
