/*
 * Chooses the active lock strategy from the persisted type. getStrategy maps PIN, PATTERN or NONE
 * to the matching injected provider and returns a new instance from it. A stored null falls back
 * to NONE. setStrategyType clears the old strategy's credentials before saving the new type.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternInitPresenter;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin.PinInitPresenter;
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityStrategyType;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import javax.inject.Provider;

public class SecurityStrategySelector {
    /**
     * Used whenever no type has been persisted, so a fresh install behaves as if security were
     * off.
     */
    private static final SecurityStrategyType DEFAULT_TYPE = SecurityStrategyType.NONE;

    SecurityPreferences mPersistence;

    Provider<PinInitPresenter> mPinStrategyProvider;

    Provider<PatternInitPresenter> mPatternStrategyProvider;

    Provider<NoneSecurityStrategy> mNoneStrategyProvider;

    /**
     * Calls the chosen provider on every call, so the strategy returned may be a new object each
     * time. Callers should not expect shared state between calls.
     */
    public SecurityPresenterBase getStrategy() {
        SecurityStrategyType strategyType = mPersistence.getCurrentStrategy();

        if (strategyType == null) {
            strategyType = DEFAULT_TYPE;
        }

        Provider<? extends SecurityPresenterBase> strategyProvider;

        switch (strategyType) {
            case PIN:
                strategyProvider = mPinStrategyProvider;
                break;
            case PATTERN:
                strategyProvider = mPatternStrategyProvider;
                break;

            case NONE:
                strategyProvider = mNoneStrategyProvider;
                break;

            default:
                // Reached only if SecurityStrategyType gains a constant that this switch does not
                // map.
                throw new IllegalStateException("Unsupported security strategy= " + strategyType);
        }

        return strategyProvider.get();
    }

    public SecurityStrategyType getStrategyType() {
        SecurityStrategyType strategyType = mPersistence.getCurrentStrategy();
        return strategyType == null ? DEFAULT_TYPE : strategyType;
    }

    public boolean isSecurityEnabled() {
        SecurityStrategyType currentStrategyType = getStrategyType();
        // Returns false for NONE and for an unset type, which defaults to NONE.
        return !currentStrategyType.equals(SecurityStrategyType.NONE);
    }

    public void setStrategyType(SecurityStrategyType newStrategy) {
        SecurityStrategyType currentStrategy = mPersistence.getCurrentStrategy();
        // Throws NullPointerException if newStrategy is null. Setting the type that is already
        // stored does nothing, so existing credentials are kept.
        if (newStrategy.equals(currentStrategy)) {
            return;
        }

        // getStrategy still reads the old stored type here, so it is the outgoing strategy whose
        // credentials are cleared. For example, going from PIN to PATTERN clears the PIN
        // credentials, then saves PATTERN. Saving first would clear the new strategy's credentials
        // instead.
        SecurityPresenterBase securityStrategy = getStrategy();
        securityStrategy.clearCredentials();

        mPersistence.setCurrentStrategy(newStrategy);

        Logger.logVerbose("Current Security strategy set to= " + newStrategy);
    }
}
