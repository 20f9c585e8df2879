/*
 * Dagger Android subcomponent interface that injects RemindersDialogPicker; its nested Factory
 * takes a RemindersDialogPicker instance and returns its AndroidInjector.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.RemindersDialogPicker;

public interface ReminderDetailsActivityModule_ContributeRemindersPickerDialog$RemindersDialogPickerSubcomponent extends AndroidInjector<RemindersDialogPicker> {

  public interface Factory extends AndroidInjector.Factory<RemindersDialogPicker> {}
}
