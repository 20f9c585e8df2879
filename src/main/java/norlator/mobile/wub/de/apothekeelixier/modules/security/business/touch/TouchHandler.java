package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;

/**
 * Unlocking by fingerprint where the device reports a sensor with enrolled fingerprints: shows the
 * fingerprint dialog and hands its outcome to a {@link TouchResultListener}.
 */
public class TouchHandler {

    FingerprintManagerCompat mFingerprintManager;

    SecurityPreferences mSecurityPersistence;

    private TouchEnterDialogFragment touchDialog;

    public boolean isTouchAvailable() {
        return mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
    }

    public void showTouchDialog(AppCompatActivity activity, TouchResultListener listener) {
        String tag = TouchEnterDialogFragment.class.getName();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment frag = fragmentManager.findFragmentByTag(tag);

        // A dialog that is already shown is taken over by this listener.
        touchDialog = frag != null ? (TouchEnterDialogFragment) frag : new TouchEnterDialogFragment();
        touchDialog.setListener(listener);
        if (frag == null) {
            touchDialog.show(fragmentManager, tag);
        }
    }

    /**
     * Results that still come from a shown dialog are dropped.
     */
    public void cancel() {
        if (touchDialog != null) {
            touchDialog.setListener(null);
        }
    }

    public void dismiss() {
        if (touchDialog != null) {
            touchDialog.dismissAllowingStateLoss();
        }
        touchDialog = null;
    }
}
