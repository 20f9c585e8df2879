/*
 * Shows the reservation terms and conditions fragment for the preorder fragment, using that
 * fragment's title string, target link and fragment manager. It returns a Disposable that
 * dismisses the fragment when disposed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.setTargetFragment
import norlator.mobile.wub.de.apothekeelixier.commons.show
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class PreorderTermsDialog(
        private val preorderFragment: Fragment
) {

    fun showTermsAndConditions(): Disposable {
        val fragment = TermsAndConditionsFragment.newInstance(true, getTermsAndConditionsTitle())
        fragment.setTargetFragment(preorderFragment)
        fragment.show(requireFragmentManager())
        return Disposables.fromAction { fragment.dismiss() }
    }

    private fun getTermsAndConditionsTitle(): String = preorderFragment.getString(R.string.reservation_terms_and_conditions)

    /**
     * Throws a NullPointerException when the preorder fragment has no fragment manager, so
     * showTermsAndConditions may be called only while that fragment is added.
     */
    private fun requireFragmentManager(): FragmentManager = preorderFragment.fragmentManager!!
}
