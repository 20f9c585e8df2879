/*
 * Holds one pattern string under a single AppPreferences key: setPattern overwrites it, getPattern
 * returns whatever the preferences give back, and clearPattern removes the key. mAppPreferences
 * must be injected first.
 */
package norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pattern;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

public class PatternStorage {

    AppPreferences mAppPreferences;

    public PatternStorage() {
        // empty
    }

    public void clearPattern() {
        mAppPreferences.removeKey("PATTERN_KEY");
    }

    public String getPattern() {
        return mAppPreferences.getStringForKey("PATTERN_KEY");
    }

    public void setPattern(final String pattern) {
        mAppPreferences.putString("PATTERN_KEY", pattern);
    }
}
