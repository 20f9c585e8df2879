/*
 * Narrows teasers to those whose title contains the search text, ignoring case by lowercasing both
 * with the given locale.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import norlator.mobile.wub.de.apothekeelixier.ui.displayable.DisplayableTeaserItem
import java.util.Locale

class TeaserSearchFilter : (CharSequence?, List<DisplayableTeaserItem>, Locale) -> List<DisplayableTeaserItem> {

    override fun invoke(filter: CharSequence?, currentData: List<DisplayableTeaserItem>, locale: Locale): List<DisplayableTeaserItem> {

        var data = currentData
        filter?.run run@{
            // A null or blank filter, such as "  ", returns the input list unchanged.
            if (this@run.isBlank()) return@run

            val localizedFilter = this@run.toString().toLowerCase(locale)

            data = data.filter { teaser ->

                teaser.title.toLowerCase(locale).contains(localizedFilter)
            }
        }

        return data
    }
}
