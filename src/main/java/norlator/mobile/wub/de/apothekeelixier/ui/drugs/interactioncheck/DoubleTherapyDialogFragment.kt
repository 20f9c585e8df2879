/*
 * Fills the shared severity details layout for the duplicate therapy passed in the arguments. Two
 * hint texts come from AppPreferences, the subject is a fixed string, and the details list each
 * drug with the ingredients it duplicates. The toolbar's navigation button closes the dialog, and
 * themer styles the toolbar.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.extras.arg
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.DuplicateTreatment
import norlator.mobile.wub.de.apothekeelixier.ui.base.FullScreenDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import mobile.wub.de.ModauApotheke.R
import javax.inject.Inject

/**
 * The details of a duplicate therapy: the drugs that share an active ingredient, each with the
 * ingredients it duplicates.
 */
class DoubleTherapyDialogFragment : FullScreenDialogFragment(R.layout.dialog_severity2_details) {

    private val duplicateTreatment by arg<DuplicateTreatment>(TREATMENT_KEY)

    @Inject
    lateinit var mAppPreferences: AppPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing preference leaves the field empty instead of failing.
        view.findViewById<TextView>(ViewIds.uiSeverity2Hint).text = mAppPreferences.getString("wwc.apps.head-hint") ?: ""
        // This text is HTML, so Html.fromHtml turns its markup into styled text.
        view.findViewById<TextView>(ViewIds.hint_significance).text = Html.fromHtml(mAppPreferences.getString("wwc.doubletherapy.infotext") ?: "")
        view.findViewById<TextView>(ViewIds.hint_subject).setText(R.string.interaction_details_doubletherapy)
        // Each drug gets one line. For example, drug A with ingredients [x, y] and drug B with [x]
        // give "A: x, y" and "B: x".
        view.findViewById<TextView>(ViewIds.hint_details).text = duplicateTreatment.drugs.joinToString("\n") { drug ->
            "${drug.name}: ${drug.duplicateIngredients.joinToString(", ")}"
        }
        view.findViewById<Toolbar>(ViewIds.uiDialogSeverity2Toolbar).apply {
            setNavigationOnClickListener { dismiss() }
            themer.applyToolbar(this)
        }
    }

    companion object {
        private const val TREATMENT_KEY = "TREATMENT_KEY"

        fun newInstance(duplicateTreatment: DuplicateTreatment): DoubleTherapyDialogFragment =
            DoubleTherapyDialogFragment().with(TREATMENT_KEY to duplicateTreatment)
    }
}
