/*
 * Presenter for a PIN lock that plugs PIN storage and the PIN entry dialog into
 * SecurityPresenterBase. The constructor passes the shared dependencies to the base class and
 * keeps the PIN store. The base class drives the overridden hooks to validate a PIN, show or
 * dismiss the dialog, react to wrong attempts, and save or reset the PIN. pinFragment tracks the
 * dialog currently bound to this presenter and is reset to null on dismissal.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pin.PinStorage;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenterBase;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandler;
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

public class PinInitPresenter extends SecurityPresenterBase {

    private PinStorage pinStore;
    private PinEnterDialogFragment pinFragment;

    public PinInitPresenter(SecurityPreferences securityPersistence, BackupService appPersistence,
                            TouchHandler touchHandler, PinStorage pinStore) {
        super.initDependencies(securityPersistence, appPersistence, touchHandler);
        this.pinStore = pinStore;
    }


    @Override
    protected boolean isCodeValid(String pin) {
        // The comparison accepts nulls: two nulls are equal, and a null never matches a non-null
        // PIN.
        return TextUtils.equals( pin, pinStore.getPin());
    }

    @Override
    protected void showCodeDialog() {
        // The same class-name tag is used for the lookup and for show, which lets a dialog added
        // earlier by this method be found and reused.
        String tag =  PinEnterDialogFragment.class.getName();
        Fragment frag =  super.getHostActivity().getSupportFragmentManager().findFragmentByTag(tag);

        // Reattach to a dialog that is already shown
        if (frag != null) {
            pinFragment = (PinEnterDialogFragment) frag;
            pinFragment.setListener(this);
        }
        else
        {
            // A fresh dialog is created in the configured dialog mode, and the listener is
            // attached before it is shown.
            pinFragment = PinEnterDialogFragment.Companion.newInstance( super.getConfiguration().getDialogMode());

            pinFragment.setListener(this);
            pinFragment.show(super.getHostActivity().getSupportFragmentManager(), tag);
        }
    }

    @Override
    protected void dismissCodeDialog() {
        if (pinFragment != null) {
            // State loss is allowed, so dismissal does not throw if the activity has already saved
            // its state.
            pinFragment.dismissAllowingStateLoss();
        }
        pinFragment = null;
        super.dismissCodeDialog();
    }

    @Override
    public void saveNewCode(String newPin) {
        pinStore.setPin(newPin);
        Logger.logVerbose( "New PIN successfully initialized");
    }

    @Override
    protected void onInvalidCode(int numberOfTries) {
        // The attempt count is updated before the input is cleared, so the dialog shows the new
        // count on an empty entry.
        pinFragment.setNumberOfTries( numberOfTries);
        pinFragment.resetInput();
    }

    @Override
    public void resetCode() {
    	// The PIN is removed from storage before the base reset runs.
    	pinStore.clearPin();
    	super.resetCode();
    }
}
