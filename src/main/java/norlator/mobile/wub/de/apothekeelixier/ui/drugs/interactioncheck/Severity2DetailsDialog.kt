/*
 * Shows the details of a severity-2 interaction between two drugs, either as a full-screen dialog
 * or embedded as a plain fragment. newInstance stores the interaction and the mode in the
 * arguments. onCreate picks the mode through showsDialog, onCreateView inflates the layout, and
 * onViewCreated fills six text views from stored preference texts and from the interaction. Both
 * drug names are highlighted in the subject line and in the interaction's HTML description. The
 * toolbar is shown, with its navigation button closing the dialog, only in dialog mode.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.extras.argOptional
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.Interaction
import norlator.mobile.wub.de.apothekeelixier.ui.base.FullScreenDialogFragment
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.HtmlHighlighter
import norlator.mobile.wub.de.apothekeelixier.utils.SpannableHighlighter
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class Severity2DetailsDialog : FullScreenDialogFragment() {
    private val interaction by argOptional<Interaction>(INTERACTION_KEY)
    private val asFragment by argOptional<Boolean>(AS_FRAGMENT)

    @Inject
    lateinit var mAppPreferences: AppPreferences

    private fun dismissSelf() {
        dismiss()
    }

    private fun showHints() {
        // Expects the interaction to hold at least two drugs with non-null names. Only the first
        // two are shown and highlighted.
        val drugName1 = interaction.drugs[0].name
        val drugName2 = interaction.drugs[1].name
        // A missing preference text falls back to an empty string, so the matching view is shown
        // blank.
        val appHint = mAppPreferences.getString("wwc.apps.head-hint") ?: ""
        val dialogHint = Html.fromHtml(mAppPreferences.getString("wwc.severity2.infotext") ?: "")
        val dialogSubject = Html.fromHtml(mAppPreferences.getString("wwc.severity2.description.part1") ?: "")
        val dialogWarning = Html.fromHtml(mAppPreferences.getString("wwc.severity2.description.part2") ?: "")
        // The two names are formatted into the subject string first, and then each occurrence is
        // styled with the same marking style.
        val string = getString(R.string.wwc_severity1_descr, drugName1, drugName2, "")
        val spannableHighlighter = SpannableHighlighter(string, context!!)
        spannableHighlighter.highlight(drugName1!!, R.style.Severity2DrugNameMarking)
        spannableHighlighter.highlight(drugName2!!, R.style.Severity2DrugNameMarking)
        val details = spannableHighlighter.spannable
        // The description is highlighted while it is still HTML, and only then parsed by
        // Html.fromHtml. A null description gives an empty view.
        val htmlHighlighter = HtmlHighlighter(interaction.descriptionText ?: "", context!!)
        htmlHighlighter.highlight(drugName1, R.color.interaction_warning)
        htmlHighlighter.highlight(drugName2, R.color.interaction_warning)
        val description = Html.fromHtml(htmlHighlighter.html)
        requireView().findViewById<AppCompatTextView>(ViewIds.uiSeverity2Hint).text = appHint
        requireView().findViewById<TextView>(ViewIds.hint_significance).text = dialogHint
        requireView().findViewById<TextView>(ViewIds.hint_subject).text = details
        requireView().findViewById<TextView>(ViewIds.hint_intro).text = dialogSubject
        requireView().findViewById<TextView>(ViewIds.hint_details).text = description
        requireView().findViewById<TextView>(ViewIds.hint_warning).text = dialogWarning
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showHints()
        // In embedded mode the toolbar is left untouched, so nothing here can dismiss the
        // fragment.
        if (!asFragment) {
            requireView().findViewById<Toolbar>(ViewIds.uiDialogSeverity2Toolbar).setNavigationOnClickListener { dismissSelf() }
            requireView().findViewById<Toolbar>(ViewIds.uiDialogSeverity2Toolbar).visibleOrGone = true
            themer.applyToolbar(requireView().findViewById(ViewIds.uiDialogSeverity2Toolbar))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showsDialog is set in onCreate so that DialogFragment knows, before it builds its view,
        // whether to create a Dialog. With asFragment true, no dialog exists.
        showsDialog = !asFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_severity2_details, container, !asFragment)
        // In embedded mode no dialog is created, and the safe call skips this step.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return v
    }

    companion object {
        private val INTERACTION_KEY = "INTERACTION_KEY"
        private val AS_FRAGMENT = "AS_FRAGMENT"

        /**
         * With the default false, the fragment shows as a dialog with a toolbar. Pass true to
         * embed it in a layout.
         */
        fun newInstance(interaction: Interaction, asFragment: Boolean = false): Severity2DetailsDialog {
            val dialog = Severity2DetailsDialog()
            return dialog.with(
                INTERACTION_KEY to interaction,
                AS_FRAGMENT to asFragment
            )
        }
    }
}
