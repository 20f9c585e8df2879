/*
 * Maps a pair of a reminder-scheduled flag and an item to true only when no reminder is scheduled
 * and the item is a favorite.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import javax.inject.Inject

class FavoriteWithoutReminder @Inject constructor() : Function1<Pair<Boolean, Item>, Boolean> {
    override fun invoke(pair: Pair<Boolean, Item>): Boolean {
        val (isAlreadyScheduled, drug) = pair
        // For example, (false, favorite) gives true, while (true, favorite) and (false,
        // non-favorite) both give false.
        return !isAlreadyScheduled && drug.isFavorite
    }
}
