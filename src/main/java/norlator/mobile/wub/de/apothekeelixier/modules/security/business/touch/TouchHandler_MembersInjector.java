/*
 * Writes a TouchHandler's mFingerprintManager and mSecurityPersistence fields. injectMembers reads
 * both providers and applies the two static setters in order, fingerprint manager first.
 * TouchHandler_Factory calls those setters directly, without an instance of this class.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch;

import dagger.MembersInjector;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;

public final class TouchHandler_MembersInjector implements MembersInjector<TouchHandler> {
  private final Provider<androidx.core.hardware.fingerprint.FingerprintManagerCompat> mFingerprintManagerProvider;

  private final Provider<SecurityPreferences> mSecurityPersistenceProvider;

  public TouchHandler_MembersInjector(Provider<androidx.core.hardware.fingerprint.FingerprintManagerCompat> mFingerprintManagerProvider, Provider<SecurityPreferences> mSecurityPersistenceProvider) {
    this.mFingerprintManagerProvider = mFingerprintManagerProvider;
    this.mSecurityPersistenceProvider = mSecurityPersistenceProvider;
  }

  @Override
  public void injectMembers(TouchHandler instance) {
    // Each provider is read once per injected handler, and each value goes straight into the
    // matching field.
    injectFingerprintManager(instance, mFingerprintManagerProvider.get());
    injectSecurityPersistence(instance, mSecurityPersistenceProvider.get());
  }

  public static void injectFingerprintManager(TouchHandler instance,
      androidx.core.hardware.fingerprint.FingerprintManagerCompat mFingerprintManager) {
    instance.mFingerprintManager = mFingerprintManager;
  }

  public static void injectSecurityPersistence(TouchHandler instance,
      SecurityPreferences mSecurityPersistence) {
    instance.mSecurityPersistence = mSecurityPersistence;
  }
}
