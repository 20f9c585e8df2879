/*
 * Marks a batch of items as favourite by streaming the list and merging one favourite update per
 * item into a single Completable. The stream is returned with no schedulers applied.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.planner.favourite

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFavoriteUpdater
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Marks every item of the given list as favourite
 */
class FavouriteItemsCompletable(
  private val changeItemFavouriteUseCase: ItemFavoriteUpdater
) : IoMainCompletable<List<Item>> {

  /**
   * flatMapCompletable runs the updates concurrently and completes once all of them finish. An
   * empty list completes at once, and any failing update errors the whole stream.
   */
  override fun unscheduledStream(items: List<Item>): Completable {
    return Observable.fromIterable(items)
      .flatMapCompletable { item ->
        changeItemFavouriteUseCase.updateFavorite(item, true)
      }
  }
}
