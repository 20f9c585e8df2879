/*
 * A security strategy that performs no checks. authenticate immediately emits AUTH_OK, every
 * password is accepted, and all lifecycle, callback and credential hooks do nothing. It is what
 * SecurityStrategySelector returns when the stored strategy is NONE or unset.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import androidx.appcompat.app.AppCompatActivity;

import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityResult;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import io.reactivex.Observable;

public class NoneSecurityStrategy extends SecurityPresenterBase {

    @Override
    protected void onAttemptSucceeded() {

    }

    @Override
    protected void onAttemptFailed(int failureCount) {

    }

    @Override
    protected void onUnlock() {

    }

    @Override
    protected void onLock() {

    }

    @Override
    public void reset() {

    }

    @Override
    protected boolean isPasswordValid(String password) {
        // Any input, including an empty string, counts as valid.
        return true;
    }


    @Override
    public Observable<SecurityResult> authenticate(AppCompatActivity activity) {
        Logger.logVerbose("NoneSecurityStrategy is active - returning authenticate result as OK");
        // Emits a single AUTH_OK and completes without showing any UI. The activity argument is
        // not used.
        return Observable.just(SecurityResult.AUTH_OK);
    }

    @Override
    public void onCancel() { }

    @Override
    public void onReset() { }

    @Override
    public void onResult(String result) {}

    @Override
    public void saveCredential(String result) {

    }

    @Override
    public void clearCredentials() {

    }
}
