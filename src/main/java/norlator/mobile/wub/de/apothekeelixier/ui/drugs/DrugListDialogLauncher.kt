package norlator.mobile.wub.de.apothekeelixier.ui.drugs

import androidx.fragment.app.FragmentManager
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.commons.show

/**
 * Shows the tablet drug list dialog; the tab it starts on is passed under [EXTRA_DRUG_TAB].
 */
class DrugListDialogLauncher(private val fragmentManager: FragmentManager) {

    fun show(tab: DrugListType.DrugTab) {
        DrugListType().with(EXTRA_DRUG_TAB to tab).show(fragmentManager)
    }

    companion object {
        const val EXTRA_DRUG_TAB = "EXTRA_DRUG_TAB"
    }
}
