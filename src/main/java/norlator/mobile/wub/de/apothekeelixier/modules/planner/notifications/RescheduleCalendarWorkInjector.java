/*
 * Sets the five injectable fields of a RescheduleCalendarWork instance: scheduling manager,
 * pharmacy manager, work manager, calendar manager and content resolver. Each static setter writes
 * its argument straight into one field. The setters do not read each other's fields, so any call
 * order works.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import android.content.ContentResolver;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedulingManager;

public final class RescheduleCalendarWorkInjector implements MembersInjector<RescheduleCalendarWork> {
  @Override
  public void injectMembers(RescheduleCalendarWork instance) {
    // No providers are held here; the static methods set each member.
    throw new UnsupportedOperationException();
  }

  /**
   * Fields left unset by these setters stay null.
   */
  public static void injectReminderScheduler(RescheduleCalendarWork instance,
      ReminderSchedulingManager reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectPharmacyManager(RescheduleCalendarWork instance,
      PharmacyManager pharmacyManager) {
    instance.pharmacyManager = pharmacyManager;
  }

  public static void injectWorkManager(RescheduleCalendarWork instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectCalendarManager(RescheduleCalendarWork instance,
      CalendarManager calendarManager) {
    instance.calendarManager = calendarManager;
  }

  public static void injectContentResolver(RescheduleCalendarWork instance,
      ContentResolver contentResolver) {
    // The resolver is stored in the field named cr, even though the method and parameter names say
    // contentResolver.
    instance.cr = contentResolver;
  }
}
