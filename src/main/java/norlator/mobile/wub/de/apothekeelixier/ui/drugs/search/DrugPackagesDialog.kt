/*
 * Shows a single-choice list of one drug's package variants and hands the chosen variant's PZN to
 * a callback. The drug is read from the fragment arguments that newInstance stores under
 * "DRUG_KEY". onCreateDialog fills the list from drug.details.productFams and registers this
 * fragment as the click listener, so a tapped row maps back to the entry with the same index.
 * Cancel and select events go to the first Callback found on the parent fragment, then the target
 * fragment, then the activity; if none of them implements Callback, the event is dropped.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ArrayAdapter
import app.extras.arg
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog

class DrugPackagesDialog : BaseDialogFragment(), DialogInterface.OnClickListener {

    interface Callback {
        fun onCanceled()
        fun onDrugSelected(pzn: String)
    }

    private val drug by arg<Drug>("DRUG_KEY")

    private fun buildProductAdapter(): ArrayAdapter<String> = activity!!.run {
        ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice).apply {
            // Rows keep the order of productFams, which onClick relies on.
            val items = drug.details.productFams.map { product ->
                with(product) {
                    // Each row shows the packaging, then a second line with "PZN:" and the code.
                    String.format("%1\$s %2\$s\n PZN: %3\$s", "", packaging, pzn)
                }
            }

            addAll(items)
        }
    }

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = requireActivity().run {
        requireContext().styledAlertDialog().apply {
            setTitle(drug.name)
            setAdapter(buildProductAdapter(), this@DrugPackagesDialog)
        }.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        findCallback()?.onCanceled()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is the adapter position, so it indexes productFams directly; the clicked entry's
        // pzn must be non-null.
        findCallback()?.onDrugSelected(drug.details.productFams[which].pzn!!)
    }

    companion object Factory {
        /**
         * Uses the same key that the drug delegate reads.
         */
        fun newInstance(drug: Drug) = DrugPackagesDialog().with("DRUG_KEY" to drug)
    }
}
