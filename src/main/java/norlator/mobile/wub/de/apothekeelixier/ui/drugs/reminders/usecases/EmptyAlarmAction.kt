/*
 * Action that does nothing, passed as the completion callback when alarms are rescheduled.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import io.reactivex.functions.Action

internal object EmptyAlarmAction: Action {
  @Throws(Exception::class)
  override fun run() {
    //Nothing
  }
}
