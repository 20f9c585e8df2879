/*
 * Sets the fingerprint manager on a TouchEnterDialogFragment. injectMembers fetches a
 * FingerprintManagerCompat from its provider and hands it to the static injectFingerprintManager,
 * which writes the fragment's mFingerprintManager field.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TouchHandlerMembersInjector implements MembersInjector<TouchEnterDialogFragment> {
  private final Provider<androidx.core.hardware.fingerprint.FingerprintManagerCompat> mFingerprintManagerProvider;

  public TouchHandlerMembersInjector(Provider<androidx.core.hardware.fingerprint.FingerprintManagerCompat> mFingerprintManagerProvider) {
    this.mFingerprintManagerProvider = mFingerprintManagerProvider;
  }

  @Override
  public void injectMembers(TouchEnterDialogFragment instance) {
    // The provider is read on each injection, so every fragment passed in gets whatever value the
    // provider returns at that moment.
    injectFingerprintManager(instance, mFingerprintManagerProvider.get());
  }

  public static void injectFingerprintManager(TouchEnterDialogFragment instance,
      androidx.core.hardware.fingerprint.FingerprintManagerCompat mFingerprintManager) {
    instance.mFingerprintManager = mFingerprintManager;
  }
}
