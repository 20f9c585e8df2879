/*
 * Watches fragment lifecycle events and passes a flag to a replaceable callback, but only for
 * ChangePharmacyDetailsFragment instances: false when one resumes and true when one stops.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.ChangePharmacyDetailsFragment

class FragmentBusyTracker : FragmentManager.FragmentLifecycleCallbacks() {

    companion object {
        /**
         * A shared no-op lambda, so events arriving before a callback is assigned are simply
         * dropped.
         */
        val defaultCallback: (Boolean) -> Unit = {}
    }

    /**
     * Can be swapped at any time; each event calls whatever lambda is set at that moment.
     */
    var callback: (Boolean) -> Unit = defaultCallback

    /**
     * Reports false here and true in onFragmentStopped.
     */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        if (f is ChangePharmacyDetailsFragment) {
            callback(false)
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        super.onFragmentStopped(fm, f)
        // Stop comes after pause, so true is reported only once the details fragment is no longer
        // visible.
        if (f is ChangePharmacyDetailsFragment) {
            callback(true)
        }
    }
}
