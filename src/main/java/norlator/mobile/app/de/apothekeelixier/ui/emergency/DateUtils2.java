/*
 * Tells whether a Calendar falls on the current day by comparing its fields with those of a fresh
 * Calendar for now.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency;

import java.util.Calendar;

public final class DateUtils2 {
  public static final boolean isToday(Calendar calendar) {
    return isSameDay(calendar);
  }

  private static final boolean isSameDay(Calendar calendar) {
    Calendar today = Calendar.getInstance();
    // Year, month and day of month must all match, and the time of day is ignored, so 00:01 and
    // 23:59 on the same date both count.
    return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
  }
}
