/*
 * Base dialog for PIN- or pattern-style unlock prompts. onCreate switches the host window to
 * ADJUST_PAN and remembers the previous soft-input mode, which onDestroy restores. onStart
 * triggers the subclass's startAuthentication. Subclasses must call bindViews before
 * updateAttemptsLeft and setResultListener before notifyCancelled or showResetConfirmation.
 * authSubscription holds whatever work must be stopped when the dialog is destroyed or a reset
 * confirmation replaces it.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public abstract class SecurityDialogFragment extends BaseDialogFragment {

    protected SecurityStrategyResultListener resultListener;
    /**
     * Starts as an empty disposable so that disposing it in onDestroy or in showResetConfirmation
     * is harmless even before any authentication has begun.
     */
    protected Disposable authSubscription = Disposables.empty();
    private TextView attemptsText;
    private View lockOverlay;
    /**
     * -1 marks that no mode could be read, because there was no activity or window. In that case
     * onDestroy leaves the window as it is.
     */
    private int savedSoftInputMode = -1;

    private void setSoftInputMode(int mode) {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(mode);
            }
        }
    }

    /**
     * Returns -1 when the fragment is not attached or the activity has no window.
     */
    private int getSoftInputMode() {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                return window.getAttributes().softInputMode;
            }
        }
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so authentication is restarted each time the dialog becomes visible
        // again, not only on first creation.
        startAuthentication();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turning off cancellation means the back key and outside touches cannot close the dialog.
        // The user has to finish authentication or go through notifyCancelled or a reset.
        setCancelable(false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the dialog has content, so it is done right after
        // creation, before the dialog is returned for the framework to fill.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    protected void notifyCancelled() {
        // Fails fast with an exception when setResultListener was never called.
        if (resultListener == null) {
            throw new IllegalStateException("PatternResultListener is not set!");
        }
        resultListener.onCancel();
    }

    protected void showResetConfirmation() {

        if (resultListener == null) {
            throw new IllegalStateException("PatternResultListener is not set!");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.karumi.dexter.R.style.Theme_AppCompat_DayNight_Dialog);
        builder.setTitle(mobile.wub.de.ModauApotheke.R.string.warning);
        builder.setMessage(mobile.wub.de.ModauApotheke.R.string.security_data_reset_confirm_message);
        builder.setCancelable(false);
        builder.setPositiveButton(mobile.wub.de.ModauApotheke.R.string.button_yes, (dialog, which) -> {
            // Reports the reset first, then closes the confirmation and this dialog.
            resultListener.onReset();
            dialog.cancel();
            dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        getThemer().themeDialog(dialog);

        // Stops the running authentication work and replaces it with an action that dismisses the
        // confirmation. That way onDestroy, or a later call, also closes the alert.
        authSubscription.dispose();
        authSubscription = Disposables.fromAction(dialog::dismiss);
    }

    // number of attempts left; the lock overlay is shown when it is not positive
    abstract protected int getMaxAttempts();

    abstract protected void startAuthentication();

    public SecurityDialogFragment setResultListener(SecurityStrategyResultListener listener) {
        resultListener = listener;
        return this;
    }

    /**
     * Needs bindViews to have been called first, otherwise the view fields are null. For example,
     * if getMaxAttempts returns 0, the text shows 0, it is disabled, and the lock overlay becomes
     * visible.
     */
    protected void updateAttemptsLeft() {
        boolean hasAttempts = getMaxAttempts() > 0;
        attemptsText.setText(getString(mobile.wub.de.ModauApotheke.R.string.security_attempts_left_message, getMaxAttempts()));
        attemptsText.setEnabled(hasAttempts);
        lockOverlay.setVisibility(hasAttempts ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current mode is captured before switching to ADJUST_PAN, so onDestroy can put it back.
        savedSoftInputMode = getSoftInputMode();
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        authSubscription.dispose();

        // Restores only a mode that was actually read in onCreate.
        if (savedSoftInputMode != -1) {
            setSoftInputMode(savedSoftInputMode);
        }
    }

    /**
     * The fragment does not inflate these views itself. Subclasses pass in the views that
     * updateAttemptsLeft writes to.
     */
    protected void bindViews(TextView attemptsText, View lockOverlay) {
        this.attemptsText = attemptsText;
        this.lockOverlay = lockOverlay;
    }

}
