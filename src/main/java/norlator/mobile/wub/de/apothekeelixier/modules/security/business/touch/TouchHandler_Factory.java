/*
 * Builds TouchHandler objects for Dagger using field injection. get first creates the handler with
 * its no-argument constructor, then sets the fingerprint manager and the security preferences
 * through TouchHandler_MembersInjector's static methods.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;

import javax.inject.Provider;

public final class TouchHandler_Factory implements Factory<TouchHandler> {
  private final Provider<androidx.core.hardware.fingerprint.FingerprintManagerCompat> fingerprintManagerProvider;

  private final Provider<SecurityPreferences> securityPersistenceProvider;

  public TouchHandler_Factory(
      Provider<androidx.core.hardware.fingerprint.FingerprintManagerCompat> fingerprintManagerProvider,
      Provider<SecurityPreferences> securityPersistenceProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.securityPersistenceProvider = securityPersistenceProvider;
  }

  @Override
  public TouchHandler get() {
    // The fields are written only after construction, so the constructor itself cannot use the
    // fingerprint manager or the preferences.
    TouchHandler instance = newInstance();
    TouchHandler_MembersInjector.injectFingerprintManager(instance, fingerprintManagerProvider.get());
    TouchHandler_MembersInjector.injectSecurityPersistence(instance, securityPersistenceProvider.get());
    return instance;
  }

  public static TouchHandler_Factory create(
      Provider<androidx.core.hardware.fingerprint.FingerprintManagerCompat> fingerprintManagerProvider,
      Provider<SecurityPreferences> securityPersistenceProvider) {
    return new TouchHandler_Factory(fingerprintManagerProvider, securityPersistenceProvider);
  }

  public static TouchHandler newInstance() {
    return new TouchHandler();
  }
}
