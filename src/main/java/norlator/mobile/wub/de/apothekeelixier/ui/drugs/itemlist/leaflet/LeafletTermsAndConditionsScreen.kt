/*
 * Shows the leaflet terms-and-conditions dialog with the legal notice text read from
 * AppPreferences, and calls onDismissed when that dialog's view is destroyed. If a dialog is
 * already found under the TermsAndConditionsFragment class-name tag, the call returns without
 * showing a second one or registering a callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet

import androidx.fragment.app.Fragment
import norlator.mobile.wub.de.apothekeelixier.commons.registerOnFragmentViewDestroyed
import norlator.mobile.wub.de.apothekeelixier.commons.show
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

class LeafletTermsAndConditionsScreen(private val appPreferences: AppPreferences) {

    fun showTermsDialog(targetFragment: Fragment, onDismissed: () -> Unit) {
        val fm = targetFragment.fragmentManager!!
        if (fm.findFragmentByTag(TermsAndConditionsFragment::class.java.name) != null) {
            return
        }

        TermsAndConditionsFragment
            .newInstance(true, appPreferences.getString("bpz.legalnotice"))
            .apply {
                // This callback fires on view destruction, whether or not the terms were accepted.
                fm.registerOnFragmentViewDestroyed(this) { onDismissed() }

                setTargetFragment(targetFragment, 0)
                show(fm)
            }
    }
}
