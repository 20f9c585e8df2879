/*
 * Details list item carrying either literal text or a string resource id.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import androidx.annotation.StringRes

data class FreeTextModel(
    val text: String = "",
    @StringRes val stringId: Int = -1
) : InteractionDetailsItem
