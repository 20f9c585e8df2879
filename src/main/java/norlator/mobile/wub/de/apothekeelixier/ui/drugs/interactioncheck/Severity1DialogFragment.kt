/*
 * Fills the shared severity details layout for the interaction passed in the arguments. The drug
 * names go to the subject, one per line, and the description goes to the details with each name
 * highlighted through HtmlHighlighter. The two hint texts come from AppPreferences, and the second
 * is read as HTML.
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
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.Interaction
import norlator.mobile.wub.de.apothekeelixier.ui.base.FullScreenDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.HtmlHighlighter
import mobile.wub.de.ModauApotheke.R
import javax.inject.Inject

/**
 * The details of a severe (severity 1) interaction: the drugs involved and the description, with
 * the drug names marked.
 */
class Severity1DialogFragment : FullScreenDialogFragment(R.layout.dialog_severity2_details) {

    private val interaction by arg<Interaction>(INTERACTION_KEY)

    @Inject
    lateinit var mAppPreferences: AppPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drugs without a name are skipped, both in the subject and in the highlighting.
        val names = interaction.drugs.mapNotNull { it.name }
        // Each name is applied to the highlighter returned by the previous step. For example, with
        // names A and B the description is marked for A, then for B, before its html is read.
        val description = names.fold(HtmlHighlighter(interaction.descriptionText, requireContext())) { html, name ->
            html.highlight(name, R.color.interaction_warning)
        }.html
        view.findViewById<TextView>(ViewIds.uiSeverity2Hint).text = mAppPreferences.getString("wwc.apps.head-hint") ?: ""
        view.findViewById<TextView>(ViewIds.hint_significance).text = Html.fromHtml(mAppPreferences.getString("wwc.severity1.infotext") ?: "")
        view.findViewById<TextView>(ViewIds.hint_subject).text = names.joinToString("\n")
        view.findViewById<TextView>(ViewIds.hint_details).text = Html.fromHtml(description)
        // The navigation button closes the dialog, and themer styles the toolbar.
        view.findViewById<Toolbar>(ViewIds.uiDialogSeverity2Toolbar).apply {
            setNavigationOnClickListener { dismiss() }
            themer.applyToolbar(this)
        }
    }

    companion object {
        private const val INTERACTION_KEY = "INTERACTION_KEY"

        fun newInstance(interaction: Interaction): Severity1DialogFragment = Severity1DialogFragment().with(INTERACTION_KEY to interaction)
    }
}
