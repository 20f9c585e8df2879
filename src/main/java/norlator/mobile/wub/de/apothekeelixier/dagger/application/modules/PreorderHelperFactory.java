/*
 * Supplies a CalendarEventDialogLauncher built from the PreorderFragment by
 * PreorderFragmentModule.provideNavigator.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CalendarEventDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderFragment;

public final class PreorderHelperFactory implements Factory<CalendarEventDialogLauncher> {
  @Override
  public CalendarEventDialogLauncher get() {
    // There are no stored dependencies, so get throws an Error. provideHelper is the path that
    // returns a value, and a null result there throws NullPointerException.
    throw new Error();
  }

  public static CalendarEventDialogLauncher provideHelper(PreorderFragment preorderFragment) {
    return Preconditions.checkNotNull(PreorderFragmentModule.provideNavigator(preorderFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
