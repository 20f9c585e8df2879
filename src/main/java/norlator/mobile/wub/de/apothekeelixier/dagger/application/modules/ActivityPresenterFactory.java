/*
 * Supplies a CalendarEventDialogLauncher by passing an AppCompatActivity to the static
 * PreorderActivityModule.provideNavigator, so no module instance or provider is held.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CalendarEventDialogLauncher;

public final class ActivityPresenterFactory implements Factory<CalendarEventDialogLauncher> {
  /**
   * Always throws Error. Call the static method instead.
   */
  @Override
  public CalendarEventDialogLauncher get() {
    throw new Error();
  }

  /**
   * The activity comes from the caller, and a null launcher from the module throws
   * NullPointerException with the quoted message.
   */
  public static CalendarEventDialogLauncher provideNavigator(AppCompatActivity activity) {
    return Preconditions.checkNotNull(PreorderActivityModule.provideNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
