/*
 * Callbacks a security dialog uses to report an entered value, a confirmed reset, or cancellation.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

public interface SecurityStrategyResultListener {
    void onResult(String pin);

    void onReset();

    void onCancel();
}
