/*
 * Turns a special offer into a single-item order with a requested amount. An offer with a PZN is
 * searched as a drug and wrapped as a drug item, falling back to a free-text item on any lookup
 * error. An offer without one becomes a free-text item straight away. In every case the order
 * keeps the offer and is then copied with the amount.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class OfferToOrderSingle(private val searchDrugByPznUseCase: SearchDrugByPznUseCase) : IoMainSingle2<Order, Offer, Int> {
    /**
     * The offer is copied before conversion, so the order holds a separate Offer instance, and the
     * amount is set last; amount 3 yields a copy of the built order with amount = 3.
     */
    override fun unscheduledStream(offer: Offer, amount: Int): Single<Order> =
        convertToItem(offer.copy()).map(OrderAmountSetter(amount))

    // Offers with a PZN are looked up as drugs, all others become free-text items
    private fun convertToItem(offer: Offer): Single<Order> =
        if (offer.pzn != null) drugOrder(offer) else freeTextOrder(offer)

    /**
     * Built inside a callable, so the item is only created on subscription, and a null packaging
     * is stored as an empty comments string.
     */
    private fun freeTextOrder(offer: Offer) = Single.fromCallable(Callable {
        buildOrder(offer, Item(freetext =
            NoteContent(offer.title, comments = offer.packaging
                ?: "").toStorageString())
        )
    })

    // Falls back to a free-text order when the drug lookup fails
    private fun drugOrder(offer: Offer): Single<Order> = searchDrugByPznUseCase.unscheduledStream(offer.pzn ?: "")
        .map(Function<Drug, Order> { buildOrder(offer, Item(itemType = Item.ItemType.DRUG, drug = it)) })
        .onErrorResumeNext(Function<Throwable, SingleSource<out Order>> { freeTextOrder(offer) })


    private fun buildOrder(offer: Offer, item: Item) = Order(offer = offer, item = item)

    /**
     * A named Function so map can take it; copy replaces only the amount and keeps the offer and
     * item as built.
     */
    private class OrderAmountSetter(private val amount: Int) : Function<Order, Order> {
        override fun apply(order: Order): Order = order.copy(amount = amount)
    }
}
