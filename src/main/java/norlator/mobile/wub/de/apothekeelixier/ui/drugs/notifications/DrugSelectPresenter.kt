package norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications

import android.content.Context
import android.content.Intent
import io.reactivex.Single
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList

/**
 * Shares the user's favourites as plain text: one line per item, its title followed by its
 * package, vendor and PZN where it has them.
 */
class DrugSelectPresenter(
    private val context: Context,
    private val loadFavouriteDrugList: LoadFavouriteDrugList
) {

    fun createTextShareIntent(): Single<Intent> =
        loadFavouriteDrugList.loadFavouriteDrugs().map { items ->
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.my_drugs_share_subject))
                putExtra(Intent.EXTRA_TEXT, shareLines(context, items).joinToString("\n"))
            }
        }

    companion object {
        /** The lines the text and the PDF share: title, then " – " and the item's info if it has one. */
        fun shareLines(context: Context, items: List<DrugListItem>): List<String> {
            val titles = ItemTitleProvider(context)
            val infos = DrugDetailsFormatter(context)
            return items.map {
                val info = infos.formatItemInfo(it.item)
                if (info.isEmpty()) titles.getItemTitle(it.item) else "${titles.getItemTitle(it.item)} – $info"
            }
        }
    }
}
