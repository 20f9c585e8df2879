/*
 * Builds PatternInitPresenter objects for Dagger from four providers. get asks each provider for a
 * value in constructor order: security preferences, backup service, touch handler and pattern
 * storage. It hands these to newInstance, which calls the presenter's constructor, so each get
 * call creates a new presenter. create is a static shortcut for the constructor and keeps the
 * providers unread.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pattern.PatternStorage;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandler;
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;

import javax.inject.Provider;

public final class PatternInitPresenter_Factory implements Factory<PatternInitPresenter> {
  private final Provider<SecurityPreferences> securityPersistenceProvider;

  private final Provider<BackupService> appPersistenceProvider;

  private final Provider<TouchHandler> touchHandlerProvider;

  private final Provider<PatternStorage> patternStoreProvider;

  public PatternInitPresenter_Factory(
      Provider<SecurityPreferences> securityPersistenceProvider,
      Provider<BackupService> appPersistenceProvider,
      Provider<TouchHandler> touchHandlerProvider,
      Provider<PatternStorage> patternStoreProvider) {
    this.securityPersistenceProvider = securityPersistenceProvider;
    this.appPersistenceProvider = appPersistenceProvider;
    this.touchHandlerProvider = touchHandlerProvider;
    this.patternStoreProvider = patternStoreProvider;
  }

  @Override
  public PatternInitPresenter get() {
    // Providers are read here on each call rather than when the factory is constructed, so
    // dependency values are fetched only when a presenter is requested.
    return newInstance(securityPersistenceProvider.get(), appPersistenceProvider.get(), touchHandlerProvider.get(), patternStoreProvider.get());
  }

  public static PatternInitPresenter_Factory create(
      Provider<SecurityPreferences> securityPersistenceProvider,
      Provider<BackupService> appPersistenceProvider,
      Provider<TouchHandler> touchHandlerProvider,
      Provider<PatternStorage> patternStoreProvider) {
    return new PatternInitPresenter_Factory(securityPersistenceProvider, appPersistenceProvider, touchHandlerProvider, patternStoreProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a presenter without going through
   * providers.
   */
  public static PatternInitPresenter newInstance(SecurityPreferences securityPersistence, BackupService appPersistence, TouchHandler touchHandler, PatternStorage patternStore) {
    return new PatternInitPresenter(securityPersistence, appPersistence, touchHandler, patternStore);
  }
}
