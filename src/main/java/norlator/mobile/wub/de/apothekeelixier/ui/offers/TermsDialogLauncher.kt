/*
 * Shows the offer terms in a TermsAndConditionsFragment, using the offer license text key from
 * DynamicTextsRepository. show links the dialog to a target fragment and returns a Disposable
 * whose disposal dismisses it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import norlator.mobile.wub.de.apothekeelixier.commons.setTargetFragment
import norlator.mobile.wub.de.apothekeelixier.commons.show
import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsRepository
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class TermsDialogLauncher(
    private val appCompatActivity: AppCompatActivity,
    private val dynamicTextsRepository: DynamicTextsRepository
) {

    fun show(targetFragment: Fragment, readOnly: Boolean): Disposable {
        val termsFragment = TermsAndConditionsFragment.newInstance(
            displayAcceptButton = !readOnly,
            termsKey = dynamicTextsRepository.getOfferLicenseKey()
        )
        termsFragment.setTargetFragment(targetFragment)
        termsFragment.show(appCompatActivity.supportFragmentManager)

        return Disposables.fromRunnable { termsFragment.dismiss() }
    }
}
