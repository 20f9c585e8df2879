/*
 * Formats an ingredient as plain text, either "name (amount)" or just the name, passed through the
 * injectable sanitizer that strips HTML by default; an ingredient without a name yields an empty
 * string.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.text.Html
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ExtendedIngredient

class IngredientFormatter(private val sanitizer: (String) -> String = {
    @Suppress("DEPRECATION")
    Html.fromHtml(it).toString()
}) : (ExtendedIngredient) -> String {
    override fun invoke(e: ExtendedIngredient): String = when {
        e.hasName && e.hasAmount -> sanitizer("${e.name} (${e.amount})")
        e.hasName && !e.hasAmount -> sanitizer(e.name ?: "")
        else -> ""
    }
}
