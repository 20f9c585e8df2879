/*
 * Keeps PIN attempts, the security strategy, the last user interaction time and two setup-prompt
 * flags as strings in AppPreferences, converting on every read and write. Nothing is cached, and
 * mAppPreferences must be injected before any call, or each method throws NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.data.security.preferences;

import android.text.TextUtils;

import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenterBase;
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityStrategyType;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public class SecurityPreferences {

    AppPreferences mAppPreferences;

    public SecurityPreferences() {
        // empty
    }

    public int getPinAttemptCount() {
        final String count = mAppPreferences.getStringForKey("PIN_ATTEMPT_COUNT_KEY");
        // An empty or absent value returns the maximum from SecurityPresenterBase; a non-numeric
        // string makes parseInt throw NumberFormatException.
        return TextUtils.isEmpty(count) ? SecurityPresenterBase.Companion.getMaxPinAttempts() : Integer.parseInt(count);
    }

    public SecurityStrategyType getCurrentStrategy() {
        final String strategy = mAppPreferences.getStringForKey("CURRENT_STRATEGY_KEY");
        // Empty yields null; the text is read back through valueOf, so it must match what
        // setCurrentStrategy wrote.
        return TextUtils.isEmpty(strategy) ? null : SecurityStrategyType.valueOf(strategy);
    }

    public LocalDateTime getLastUserInteraction() {
        final String time = mAppPreferences.getStringForKey("LAST_USER_INTERACTION");
        // The value is whole epoch seconds read as UTC, so "3600" becomes one hour past the epoch;
        // with nothing saved, the current time is returned.
        return TextUtils.isEmpty(time) ? LocalDateTime.now() : LocalDateTime.ofEpochSecond(Long.valueOf(time), 0, ZoneOffset.UTC);
    }

    public void setPinAttemptCount(final int pinAttemptCount) {
        mAppPreferences.putString("PIN_ATTEMPT_COUNT_KEY",
                String.valueOf(pinAttemptCount));
    }

    public void setCurrentStrategy(final SecurityStrategyType currentStrategy) {
        mAppPreferences.putString("CURRENT_STRATEGY_KEY",
                currentStrategy.toString());
    }

    public void setLastUserInteraction(final LocalDateTime lastUserInteraction) {
        mAppPreferences.putString("LAST_USER_INTERACTION",
                String.valueOf(lastUserInteraction.toInstant(ZoneOffset.UTC).getEpochSecond()));
    }

    public void setShowSetupPrompt(final boolean show) {
        mAppPreferences.putString("SHOW_SETUP_PROMPT_KEY", String.valueOf(show));
    }

    public void setShowTouchSetupPrompt(final boolean show) {
        mAppPreferences.putString("SHOW_TOUCH_SETUP_PROMPT_KEY", String.valueOf(show));
    }

    public boolean isShowSetupPrompt() {
        // parseBoolean is true only for "true" in any case, so a missing key reads as false.
        return Boolean.parseBoolean(
                mAppPreferences.getStringForKey("SHOW_SETUP_PROMPT_KEY"));
    }

    public boolean isShowTouchSetupPrompt() {
        return Boolean.parseBoolean(
                mAppPreferences.getStringForKey("SHOW_TOUCH_SETUP_PROMPT_KEY"));
    }
}
