/*
 * Gives the connect-pattern view's listener empty animation and abandon callbacks, so a subclass
 * overrides only the callbacks it needs.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern;

import com.zaldetec.asia.lib.connectpattern.ConnectPatternView;

/**
 * Empty default implementations of the pattern view callbacks.
 */
public abstract class PatternListenerAdapter implements ConnectPatternView.OnConnectPatternListener {

    @Override
    public void animateInStart() {
    }

    @Override
    public void animateInEnd() {
    }

    @Override
    public void onPatternAbandoned() {
    }

    @Override
    public void animateOutStart() {
    }

    @Override
    public void animateOutEnd() {
    }
}
