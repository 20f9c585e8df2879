/*
 * Wraps one text string as an item of the interaction details list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

data class ExpandingFreeTextModel(
    val text: String
) : InteractionDetailsItem {
}
