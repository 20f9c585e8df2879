/*
 * Forwards lifecycle events from an owner to a LeafletRootViewModel that the adapter holds for its
 * whole life; only ON_RESUME leads to a call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the view model's barcode subscription when the lifecycle resumes.
 */
public class LeafletRootViewModel_LifecycleAdapter implements GeneratedAdapter {
  final LeafletRootViewModel mReceiver;

  LeafletRootViewModel_LifecycleAdapter(LeafletRootViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is bound to the ON_ANY pass, so it ends here before the event is checked.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // A supplied logger may veto the call, which keeps subscribeForBarcode from running twice
      // for one event; with no logger the call runs.
      if (!hasLogger || logger.approveCall("subscribeForBarcode", 1)) {
        mReceiver.subscribeForBarcode();
      }
      return;
    }
  }
}
