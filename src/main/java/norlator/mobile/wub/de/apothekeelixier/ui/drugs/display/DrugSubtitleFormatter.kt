/*
 * Builds a drug's subtitle. When the drug has several packages, it shows a localized
 * multiple-packages label, with the vendor name on its own line above it when one is known.
 * Otherwise it falls back to the single-line details from DrugDetailsFormatter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import mobile.wub.de.ModauApotheke.R

/**
 * Формирует subtitle для товара
 *
 * Учитывает случай, когда у товара несколько упаковок.
 */
class DrugSubtitleFormatter(
        private val subtitleExtractor: DrugDetailsFormatter,
        private val context: Context
) {
    private fun multiplePackagesText() = context.getString(R.string.drug_multiple_packages)

    fun formatSubtitle(drug: Drug): String {
        return if (drug.vendorName != null && drug.details.hasMultiplePackages) {
            // For example, vendor "X" gives "X", a newline, then the label.
            listOf(drug.vendorName, multiplePackagesText()).joinToString("\n")
        } else if (drug.details.hasMultiplePackages) {
            multiplePackagesText()
        } else subtitleExtractor.formatDrugInfo(drug)
    }
}
