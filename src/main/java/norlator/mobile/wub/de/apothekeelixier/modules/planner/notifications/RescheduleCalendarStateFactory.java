/*
 * Supplies RescheduleCalendarWork.CalendarWorkerFactory objects to Dagger without any
 * dependencies. create always returns the one factory kept in the holder class.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import dagger.internal.Factory;

public final class RescheduleCalendarStateFactory implements Factory<RescheduleCalendarWork.CalendarWorkerFactory> {
  @Override
  public RescheduleCalendarWork.CalendarWorkerFactory get() {
    return newInstance();
  }

  public static RescheduleCalendarStateFactory create() {
    // The holder class is initialized on first access, which the JVM does exactly once across
    // threads.
    return InstanceHolder.INSTANCE;
  }

  public static RescheduleCalendarWork.CalendarWorkerFactory newInstance() {
    return new RescheduleCalendarWork.CalendarWorkerFactory();
  }

  private static final class InstanceHolder {
    private static final RescheduleCalendarStateFactory INSTANCE = new RescheduleCalendarStateFactory();
  }
}
