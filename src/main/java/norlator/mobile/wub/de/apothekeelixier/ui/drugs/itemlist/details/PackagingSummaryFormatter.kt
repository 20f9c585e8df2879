/*
 * Turns drug details into a one-line summary of pack size and PZN, and can be passed wherever a
 * (DrugDetails) -> String function is expected.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.Packaging
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails

class PackagingSummaryFormatter : (DrugDetails) -> String {

    private fun formatPackaging(packaging: Packaging) = "${packaging.quantity} ${packaging.quantityUnit}"

    override fun invoke(drugDetails: DrugDetails): String {
        val elements = listOf(
            formatPackaging(drugDetails.packaging),
            "PZN ${drugDetails.pzn}"
        )
        // For quantity 20, unit "St" and PZN 1234567, the result is "20 St | PZN 1234567".
        return elements.joinToString(separator = " | ")
    }
}
