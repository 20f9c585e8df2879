/*
 * Dagger Android subcomponent interface injecting NotFancyPickerDialog; the nested Factory builds
 * an AndroidInjector from the NotFancyPickerDialog instance it receives.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.NotFancyPickerDialog;

public interface ReminderDetailsActivityModule_ContributeNotFancyPickerDialog$NotFancyPickerDialogSubcomponent extends AndroidInjector<NotFancyPickerDialog> {

  public interface Factory extends AndroidInjector.Factory<NotFancyPickerDialog> {}
}
