package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;

public final class TouchHandler_MembersInjector implements MembersInjector<TouchHandler> {
  /**
   * Static setters called by TouchHandler_Factory right after construction; the assigned fields
   * must stay non-private.
   */
  public static void injectFingerprintManager(TouchHandler instance,
      androidx.core.hardware.fingerprint.FingerprintManagerCompat mFingerprintManager) {
    instance.mFingerprintManager = mFingerprintManager;
  }

  public static void injectSecurityPersistence(TouchHandler instance,
      SecurityPreferences mSecurityPersistence) {
    instance.mSecurityPersistence = mSecurityPersistence;
  }
}
