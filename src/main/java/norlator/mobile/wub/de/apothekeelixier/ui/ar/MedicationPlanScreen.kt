/*
 * Shows MedPlanFragment with its class name as the fragment tag, and reports whether a fragment of
 * that type is found under that tag.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.medplan.MedPlanFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MedicationPlanScreen(private val fragmentManager: FragmentManager) {

    private val medPlanFragmentName: String
        get() = MedPlanFragment::class.java.name

    fun isMedPlanShowing() = fragmentManager.findFragmentByTag(medPlanFragmentName) is MedPlanFragment

    /**
     * State loss is allowed on both show and dismiss; disposing the returned handle dismisses only
     * this particular instance.
     */
    fun showMedPlan(items: List<Item>): Disposable {
        val medPlan = MedPlanFragment.newInstance(items)
        medPlan.showAllowingStateLoss(fragmentManager, medPlanFragmentName)
        return Disposables.fromAction {
            medPlan.dismissAllowingStateLoss()
        }
    }
}
