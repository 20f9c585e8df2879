/*
 * Dagger factory for SecurityStrategySelector, which has a no-argument constructor and field
 * injection. get() creates the object through newInstance, then fills its fields through
 * SecurityStrategySelector_MembersInjector's static helpers. The preferences are resolved right
 * away, while the three strategy providers are stored as providers. As a result, PIN, pattern and
 * none strategies are created only when getStrategy asks for one.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternInitPresenter;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin.PinInitPresenter;

import javax.inject.Provider;

/**
 * Creates new instances of the Selector.
 *
 * @see SecurityStrategySelector
 */
public final class SecurityStrategySelector_Factory implements Factory<SecurityStrategySelector> {
    private final Provider<SecurityPreferences> persistenceProvider;

    private final Provider<PinInitPresenter> pinStrategyProvider;

    private final Provider<PatternInitPresenter> patternStrategyProvider;

    private final Provider<NoneSecurityStrategy> noneStrategyProvider;

    public SecurityStrategySelector_Factory(Provider<SecurityPreferences> persistenceProvider, Provider<PinInitPresenter> pinStrategyProvider, Provider<PatternInitPresenter> patternStrategyProvider, Provider<NoneSecurityStrategy> noneStrategyProvider) {
        this.persistenceProvider = persistenceProvider;
        this.pinStrategyProvider = pinStrategyProvider;
        this.patternStrategyProvider = patternStrategyProvider;
        this.noneStrategyProvider = noneStrategyProvider;
    }

    @Override
    public SecurityStrategySelector get() {
        // The instance's fields are null until the inject calls below run, so it must not be used
        // between creation and injection.
        SecurityStrategySelector instance = newInstance();
        // Preferences are resolved once here and shared for the life of the selector.
        SecurityStrategySelector_MembersInjector.injectPersistence(instance, persistenceProvider.get());
        // The provider itself is injected rather than a strategy. Each getStrategy call can then
        // get a new strategy, and building this selector never constructs a PIN presenter.
        SecurityStrategySelector_MembersInjector.injectPinStrategyProvider(instance, pinStrategyProvider);
        SecurityStrategySelector_MembersInjector.injectPatternStrategyProvider(instance, patternStrategyProvider);
        SecurityStrategySelector_MembersInjector.injectNoneStrategyProvider(instance, noneStrategyProvider);
        return instance;
    }

    public static SecurityStrategySelector_Factory create(Provider<SecurityPreferences> persistenceProvider, Provider<PinInitPresenter> pinStrategyProvider, Provider<PatternInitPresenter> patternStrategyProvider, Provider<NoneSecurityStrategy> noneStrategyProvider) {
        return new SecurityStrategySelector_Factory(persistenceProvider, pinStrategyProvider, patternStrategyProvider, noneStrategyProvider);
    }

    /**
     * Returns an object with no dependencies set. Callers using this directly must inject its
     * fields themselves.
     */
    public static SecurityStrategySelector newInstance() {
        return new SecurityStrategySelector();
    }
}
