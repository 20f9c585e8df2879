/*
 * Builds PinInitPresenter objects for Dagger. get reads four providers in constructor order, which
 * are security preferences, backup service, touch handler and PIN storage, and passes the values
 * to newInstance. newInstance calls the constructor, so each call yields a new presenter. The
 * static create wraps the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pin.PinStorage;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandler;
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;

import javax.inject.Provider;

public final class PinInitPresenter_Factory implements Factory<PinInitPresenter> {
  private final Provider<SecurityPreferences> securityPersistenceProvider;

  private final Provider<BackupService> appPersistenceProvider;

  private final Provider<TouchHandler> touchHandlerProvider;

  private final Provider<PinStorage> pinStoreProvider;

  public PinInitPresenter_Factory(
      Provider<SecurityPreferences> securityPersistenceProvider,
      Provider<BackupService> appPersistenceProvider,
      Provider<TouchHandler> touchHandlerProvider,
      Provider<PinStorage> pinStoreProvider) {
    this.securityPersistenceProvider = securityPersistenceProvider;
    this.appPersistenceProvider = appPersistenceProvider;
    this.touchHandlerProvider = touchHandlerProvider;
    this.pinStoreProvider = pinStoreProvider;
  }

  @Override
  public PinInitPresenter get() {
    // Each call fetches fresh values from the providers, so the dependencies are resolved only
    // when a presenter is requested.
    return newInstance(securityPersistenceProvider.get(), appPersistenceProvider.get(), touchHandlerProvider.get(), pinStoreProvider.get());
  }

  public static PinInitPresenter_Factory create(
      Provider<SecurityPreferences> securityPersistenceProvider,
      Provider<BackupService> appPersistenceProvider,
      Provider<TouchHandler> touchHandlerProvider,
      Provider<PinStorage> pinStoreProvider) {
    return new PinInitPresenter_Factory(securityPersistenceProvider, appPersistenceProvider, touchHandlerProvider, pinStoreProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already at hand, bypassing the
   * providers.
   */
  public static PinInitPresenter newInstance(SecurityPreferences securityPersistence, BackupService appPersistence, TouchHandler touchHandler, PinStorage pinStore) {
    return new PinInitPresenter(securityPersistence, appPersistence, touchHandler, pinStore);
  }
}
