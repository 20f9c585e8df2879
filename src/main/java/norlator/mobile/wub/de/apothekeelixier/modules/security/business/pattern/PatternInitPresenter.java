/*
 * Presenter for a pattern lock that plugs pattern storage and dialog handling into
 * SecurityPresenterBase. The constructor hands the shared dependencies to the base class and keeps
 * the pattern store. The base class then calls the overridden hooks to check an entered pattern,
 * show or dismiss the entry dialog, report wrong attempts, and store or reset the pattern. The
 * patternFragment field holds the dialog tied to this presenter and is null once it is dismissed.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pattern.PatternStorage;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenterBase;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandler;
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

public class PatternInitPresenter extends SecurityPresenterBase {

    private PatternStorage patternStore;
    private PatternEnterDialogFragment patternFragment;

    public PatternInitPresenter(SecurityPreferences securityPersistence, BackupService appPersistence,
                                TouchHandler touchHandler, PatternStorage patternStore) {
        super.initDependencies(securityPersistence, appPersistence, touchHandler);
        this.patternStore = patternStore;
    }


    @Override
    protected boolean isCodeValid(String pattern) {
        // TextUtils.equals accepts nulls: two nulls count as equal, while a null and a non-null
        // string do not.
        return TextUtils.equals( pattern, patternStore.getPattern());
    }

    @Override
    protected void showCodeDialog() {
        // The fully qualified class name serves as the lookup tag here and as the tag passed to
        // show below, so a dialog that this method added earlier is found again.
        String tag =  PatternEnterDialogFragment.class.getName();
        Fragment frag =  super.getHostActivity().getSupportFragmentManager().findFragmentByTag(tag);

        // Reattach to a dialog that is already shown
        if (frag != null) {
            patternFragment = (PatternEnterDialogFragment) frag;
            patternFragment.setListener(this);
        }
        else
        {
            // No dialog is present yet, so a new one is built in the dialog mode taken from the
            // base configuration. The listener is set before show so callbacks reach this
            // presenter.
            patternFragment = PatternEnterDialogFragment.Companion.newInstance( super.getConfiguration().getDialogMode());

            patternFragment.setListener(this);
            patternFragment.show(super.getHostActivity().getSupportFragmentManager(), tag);
        }
    }

    @Override
    protected void dismissCodeDialog() {
        if (patternFragment != null) {
            // Allowing state loss avoids the exception the fragment manager throws when the host
            // activity's state has already been saved.
            patternFragment.dismissAllowingStateLoss();
        }
        patternFragment = null;
        super.dismissCodeDialog();
    }

    @Override
    public void saveNewCode(String newCode) {
        patternStore.setPattern(newCode);
        Logger.logVerbose( "New Pattern successfully initialized");
    }

    @Override
    protected void onInvalidCode(int numberOfTries) {
        patternFragment.showWrongPattern( numberOfTries);
    }

    @Override
    public void resetCode() {
    	// The stored pattern is cleared first, and then the base class runs its own reset.
    	patternStore.clearPattern();
    	super.resetCode();
    }
}
