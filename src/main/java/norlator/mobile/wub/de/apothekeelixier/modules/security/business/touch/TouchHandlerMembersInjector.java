package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch;

import dagger.MembersInjector;

public final class TouchHandlerMembersInjector implements MembersInjector<TouchEnterDialogFragment> {
  /**
   * Assigns the field directly, so mFingerprintManager must stay visible within this package.
   */
  public static void injectFingerprintManager(TouchEnterDialogFragment instance,
      androidx.core.hardware.fingerprint.FingerprintManagerCompat mFingerprintManager) {
    instance.mFingerprintManager = mFingerprintManager;
  }
}
