/*
 * Static setter that stores a ScheduleAlarmsUseCase into a RebootReceiver's scheduleAlarmsUseCase
 * field by direct assignment, replacing any earlier value, null included.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business.reboot;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase;

public abstract class RebootReceiver_MembersInjector implements MembersInjector<RebootReceiver> {
  public static void injectScheduleAlarmsUseCase(
      RebootReceiver instance, ScheduleAlarmsUseCase scheduleAlarmsUseCase) {
    instance.scheduleAlarmsUseCase = scheduleAlarmsUseCase;
  }
}
