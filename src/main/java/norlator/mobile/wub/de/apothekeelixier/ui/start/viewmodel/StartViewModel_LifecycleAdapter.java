/*
 * Forwards lifecycle events to StartViewModel: of all events, only ON_START produces a call, and
 * that call goes to scheduledUpdates.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for calling the lifecycle methods on {@link norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.StartViewModel}.
 * @see MethodCallsLogger
 * @see GeneratedAdapter
 */
public class StartViewModel_LifecycleAdapter implements GeneratedAdapter {
  final StartViewModel viewModel;

  StartViewModel_LifecycleAdapter(StartViewModel receiver) {
    this.viewModel = receiver;
  }

  @java.lang.Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass is skipped because no method here observes every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is given, it can refuse a repeat call of this method for the same event;
      // without a logger the call always runs.
      if (!hasLogger || logger.approveCall("scheduledUpdates", 1)) {
        viewModel.scheduledUpdates();
      }
    }
  }
}
