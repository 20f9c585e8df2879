package norlator.mobile.wub.de.apothekeelixier.migration.avo

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.functions.Function

/**
 * Creates an object item from the given [Drug] and sets as favorite.
 */
object FavoriteItemMapper : Function<Drug, Item> {
    override fun apply(drug:Drug):Item {
        // Every migrated drug is marked favorite, including not-found placeholders.
        return Item().apply { setDrug(drug); favorite = true }
    }


}
