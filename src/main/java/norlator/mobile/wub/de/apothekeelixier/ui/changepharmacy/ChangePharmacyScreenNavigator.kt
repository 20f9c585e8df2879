package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.ChangePharmacyDetailsFragment

/**
 * Switches the change-pharmacy screen between its list and map, and shows a chosen pharmacy's
 * details above them, all inside the root fragment's child fragment manager.
 */
class ChangePharmacyScreenNavigator(
    private val fragmentManager: FragmentManager,
    private val context: Context
) : ChangePharmacyScreenNavigation {

    private fun showContent(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(ViewIds.uiChangePharmacyContentContainer, fragment)
            .commitAllowingStateLoss()
    }

    override fun showList() = showContent(ChangePharmacyFragment())

    override fun showMap() = showContent(ChangePharmacyMapFragment())

    override fun displayPharmacy(pharmacy: PharmacySearch) {
        fragmentManager.beginTransaction()
            .replace(ViewIds.uiChangePharmacyDetailsContainer, ChangePharmacyDetailsFragment.newInstance(pharmacy), DETAILS_TAG)
            .addToBackStack(DETAILS_TAG)
            .commitAllowingStateLoss()
    }

    override val displaysPharmacyDetails: Boolean
        get() = fragmentManager.findFragmentByTag(DETAILS_TAG) != null

    /**
     * True when details were shown and are now closed, so a back press stops here.
     */
    override fun hidePharmacyDetails(): Boolean =
        displaysPharmacyDetails.also { shown ->
            if (shown) fragmentManager.popBackStack(DETAILS_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

    /**
     * Starts the app anew from its launcher activity, which sets it up for the chosen pharmacy.
     */
    override fun restartApp() {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    companion object {
        private const val DETAILS_TAG = "ChangePharmacyDetails"
    }
}
