/*
 * Routes androidx lifecycle events to AppStateObserver. ON_CREATE calls onAppCreate and ON_STOP
 * calls onMoveToBackground; every other event, and every ON_ANY dispatch, is ignored.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppStateObserver_LifecycleAdapter implements GeneratedAdapter {

    final AppStateObserver mReceiver;

    AppStateObserver_LifecycleAdapter(AppStateObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handlers, so the ON_ANY pass of the dispatch is skipped
        // entirely.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // Without a logger the method always runs. With one, it runs only if the logger
            // approves the name and call type, which stops the same handler from firing twice for
            // one event.
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onAppCreate", 1)) {
                mReceiver.onAppCreate();
            }
            return;
        }
    }
}
