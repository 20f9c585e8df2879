/*
 * Hosts a drug's detail screen. show() packs the item and two flags into intent extras under the
 * private keys. onCreate reads them back through the extra delegates and hands them to
 * ItemDetailsNavigator, which fills the drug_details container with no transition animation.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.content.Intent
import android.os.Bundle
import app.extras.extra
import app.extras.putExtras
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemDetailsNavigator
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.NoTransition
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import mobile.wub.de.ModauApotheke.R

class DrugDetailsActivity : BaseActivity(R.layout.activity_drug_details) {
    companion object {
        private const val KEY_ITEM = "KEY_ITEM"
        private const val KEY_FORCE_SHOW_NOTE = "KEY_FORCE_SHOW_NOTE"
        private const val KEY_DRUG_FREE_TEXT_EDIT = "KEY_DRUG_FREE_TEXT_EDIT"

        /**
         * Unless the caller says otherwise, the note is not forced open and free-text editing of
         * the drug is allowed.
         */
        fun show(fragment: BaseFragment, item: ItemDetailsView, forceShowNote: Boolean = false, drugAllowFreetextEdit: Boolean = true) {
            val intent = Intent(fragment.requireContext(), DrugDetailsActivity::class.java)
            intent.putExtras(
                KEY_ITEM to item,
                KEY_FORCE_SHOW_NOTE to forceShowNote,
                KEY_DRUG_FREE_TEXT_EDIT to drugAllowFreetextEdit
            )
            // The activity is started for a result, so the outcome returns to this fragment's
            // onActivityResult under request code 111.
            fragment.startActivityForResult(intent, 111)
        }
    }

    private val item: ItemDetailsView by extra(KEY_ITEM)
    private val forceShowNote: Boolean by extra(KEY_FORCE_SHOW_NOTE)
    private val drugAllowFreetextEdit: Boolean by extra(KEY_DRUG_FREE_TEXT_EDIT)

    override fun onBackPressed() {
        // Runs slideInFromRight(true) after the default back handling, the same call that onCreate
        // makes on entry.
        super.onBackPressed()
        slideInFromRight(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        slideInFromRight(true)

        ItemDetailsNavigator(
            supportFragmentManager, R.id.drug_details,
            animations = NoTransition.INSTANCE
        ).showItemDetails(item, forceShowNote, drugAllowFreetextEdit)
    }
}
