/*
 * Sets the injectable members of a ReminderAlarmReceiver through static methods, one per field.
 * Each method assigns its argument straight to the receiver's field, so those fields must be
 * visible within this package.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundServiceLauncher;

public final class ReminderAlarmReceiverInjector implements MembersInjector<ReminderAlarmReceiver> {
  @Override
  public void injectMembers(ReminderAlarmReceiver instance) {
    // No providers are held here; the static methods set each member.
    throw new UnsupportedOperationException();
  }

  /**
   * Can be called before or after injectBundler. The two setters touch different fields and do not
   * depend on each other.
   */
  public static void injectForegroundServiceLauncher(ReminderAlarmReceiver instance,
      ForegroundServiceLauncher foregroundServiceLauncher) {
    instance.foregroundServiceLauncher = foregroundServiceLauncher;
  }

  public static void injectBundler(ReminderAlarmReceiver instance, ReminderIntents bundler) {
    instance.bundler = bundler;
  }
}
