/*
 * Relays lifecycle events from a LifecycleOwner to one RemindersRootViewModel, calling its
 * onResume on ON_RESUME and doing nothing for any other event.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RemindersRootViewModel_LifecycleAdapter implements GeneratedAdapter {
  final RemindersRootViewModel mReceiver;

  RemindersRootViewModel_LifecycleAdapter(RemindersRootViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Passes flagged onAny are ignored.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger, onResume always runs; otherwise approveCall must return true for it to
      // run.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
  }
}
