/*
 * Shows the offers screen by replacing the current fragment with a slide-from-bottom transition,
 * but only when special offers are enabled in the config; otherwise it returns false without any
 * transaction.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.offers.OffersFragments

class SpecialOffersLauncher(private val mainActivity: AppCompatActivity) {
    fun showSpecialOffers(appConfig: PharmacyAppConfig): Boolean {
    if (!appConfig.specialOffers.enabled) return false

    ReplaceFragmentTransaction(
        mainActivity.supportFragmentManager,
        OffersFragments.newInstance()
    ).show(SlideBottomTransition.INSTANCE)
    // True means the transaction was requested.
    return true
}
}
