package norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pin;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

/**
 * Holds one PIN string under a single AppPreferences key: setPin overwrites it, getPin returns
 * whatever is stored, and clearPin removes the key. mAppPreferences must be injected before use.
 */
public class PinStorage {

    AppPreferences mAppPreferences;

    public PinStorage() {
        // empty
    }

    public void clearPin() {
        mAppPreferences.removeKey("PIN_KEY");
    }

    public String getPin() {
        return mAppPreferences.getStringForKey("PIN_KEY");
    }

    public void setPin(final String pin) {
        mAppPreferences.putString("PIN_KEY", pin);
    }
}
