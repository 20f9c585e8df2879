/*
 * Bridges lifecycle dispatch to one DrugListViewModel: every event other than ON_RESUME is
 * ignored, and so is the catch-all pass.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that calls {@link DrugListViewModel#onResume()} on ON_RESUME events.
 */
public class DrugListViewModel_LifecycleAdapter implements GeneratedAdapter {
  final DrugListViewModel viewModel;

  DrugListViewModel_LifecycleAdapter(DrugListViewModel receiver) {
    this.viewModel = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass has no handler here, so it exits at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger onResume runs directly; with one, it runs only when approveCall allows
      // the name "onResume" with call type 1.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume();
      }
      return;
    }
  }
}
