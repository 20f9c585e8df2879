/*
 * Supplies RescheduleAlarmsWork.Companion.AlarmWorkerFactory objects to Dagger. No dependencies
 * are needed, so a single factory instance, held in a nested holder class, serves every request.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import dagger.internal.Factory;

public final class RescheduleAlarmsStateFactory implements Factory<RescheduleAlarmsWork.Companion.AlarmWorkerFactory> {
  @Override
  public RescheduleAlarmsWork.Companion.AlarmWorkerFactory get() {
    return newInstance();
  }

  /**
   * By JVM class-initialization rules, the holder class is loaded on first use, which makes
   * creating INSTANCE lazy and thread-safe.
   */
  public static RescheduleAlarmsStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new AlarmWorkerFactory on every call. Only the outer factory is shared.
   */
  public static RescheduleAlarmsWork.Companion.AlarmWorkerFactory newInstance() {
    return new RescheduleAlarmsWork.Companion.AlarmWorkerFactory();
  }

  private static final class InstanceHolder {
    private static final RescheduleAlarmsStateFactory INSTANCE = new RescheduleAlarmsStateFactory();
  }
}
