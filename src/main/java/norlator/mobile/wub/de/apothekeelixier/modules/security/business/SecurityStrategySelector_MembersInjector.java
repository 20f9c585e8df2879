/*
 * Field injector for SecurityStrategySelector. injectMembers resolves the SecurityPreferences
 * provider once and assigns it, and it assigns the three strategy providers unresolved to the
 * selector's package-private fields. The static inject methods each set a single field.
 * SecurityStrategySelector_Factory uses them directly, so the same assignments happen whether the
 * selector is built by the factory or injected by this class.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternInitPresenter;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin.PinInitPresenter;

import javax.inject.Provider;

public final class SecurityStrategySelector_MembersInjector implements MembersInjector<SecurityStrategySelector> {
    @Override
    public void injectMembers(SecurityStrategySelector instance) {
        // Preferences are resolved at injection time, while the strategy providers below are
        // stored as they are, so strategies are created lazily.
        injectPersistence(instance, persistenceProvider.get());
        injectPinStrategyProvider(instance, pinStrategyProvider);
        injectPatternStrategyProvider(instance, patternStrategyProvider);
        injectNoneStrategyProvider(instance, noneStrategyProvider);
    }

    private final Provider<SecurityPreferences> persistenceProvider;

    private final Provider<PinInitPresenter> pinStrategyProvider;

    private final Provider<PatternInitPresenter> patternStrategyProvider;

    private final Provider<NoneSecurityStrategy> noneStrategyProvider;

    public SecurityStrategySelector_MembersInjector(Provider<SecurityPreferences> persistenceProvider, Provider<PinInitPresenter> pinStrategyProvider, Provider<PatternInitPresenter> patternStrategyProvider, Provider<NoneSecurityStrategy> noneStrategyProvider) {
        this.persistenceProvider = persistenceProvider;
        this.pinStrategyProvider = pinStrategyProvider;
        this.patternStrategyProvider = patternStrategyProvider;
        this.noneStrategyProvider = noneStrategyProvider;
    }

    /**
     * Writes the field directly. This works only because the field is package-private and this
     * class is in the same package as the selector.
     */
    public static void injectNoneStrategyProvider(SecurityStrategySelector instance, Provider<NoneSecurityStrategy> noneStrategyProvider) {
        instance.mNoneStrategyProvider = noneStrategyProvider;
    }

    public static void injectPatternStrategyProvider(SecurityStrategySelector instance, Provider<PatternInitPresenter> patternStrategyProvider) {
        instance.mPatternStrategyProvider = patternStrategyProvider;
    }

    /**
     * Stores an already resolved instance, unlike the other helpers, which store providers. The
     * selector reads this object for every strategy lookup and change.
     */
    public static void injectPersistence(SecurityStrategySelector instance, SecurityPreferences persistence) {
        instance.mPersistence = persistence;
    }

    public static void injectPinStrategyProvider(SecurityStrategySelector instance, Provider<PinInitPresenter> pinStrategyProvider) {
        instance.mPinStrategyProvider = pinStrategyProvider;
    }
}
