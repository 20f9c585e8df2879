/*
 * Fills the injectable fields of a RescheduleAlarmsWork instance through three static setters.
 * Each setter writes one field directly, and the setters have no required order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedulingManager;

public final class RescheduleAlarmsWorkInjector implements MembersInjector<RescheduleAlarmsWork> {
  @Override
  public void injectMembers(RescheduleAlarmsWork instance) {
    // No providers are held here; the static methods set each member.
    throw new UnsupportedOperationException();
  }

  public static void injectWorkManager(RescheduleAlarmsWork instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectReminderScheduler(RescheduleAlarmsWork instance,
      ReminderSchedulingManager reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  /**
   * The parameter named alarmManager is a ReminderScheduler, not an android AlarmManager, and it
   * is stored in the field of the same name.
   */
  public static void injectAlarmManager(RescheduleAlarmsWork instance,
      ReminderScheduler alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
