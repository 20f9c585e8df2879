package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

import android.content.Context

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

import mobile.wub.de.ModauApotheke.R

/**
 * Validates the cart and lists the problems with the current cart
 * that could cause problems during the preparation and sending of the
 * order.

 * i.e. currently there are two main scenarios.
 *
 * If an offer appears in the cart whose validity period does not
 * include the current time, it is listed by its title.
 *
 * Another scenario would be when certain items are blocked from orders.
 * Currently it can only be visualized with the item title.
 *
 *
 * TODO: Returning UI-only relevant data from a class here.
 */
class CartValidator(
        val context: Context,
        val titleExtractor: ItemTitleProvider
) {

    /**
     * Given the [Cart] and the current time provide
     * names of items that are blocked from pre-order.
     * @return a list containing the item names or the offer names
     * that are not valid for pre-order at the given time.
     */
    fun validateBlockedItems(cart: Cart?, now: Instant): List<String> =
            cart?.orderList
                    .orEmpty()
                    .mapNotNull { (_, item, offer) ->
                        when {
                            // Every order must carry an item, or this throws. A blocked item is
                            // reported by its title even when the order also has an offer.
                            item!!.isBlockedFromOrder -> titleExtractor.getItemTitle(item)
                            offer != null -> {
                                val dateFrom = DateTimeUtils.toInstant(offer.validity.from)
                                val dateTo = DateTimeUtils.toInstant(offer.validity.until)
                                // When neither check against the validity bounds holds, the offer
                                // line returns null and mapNotNull drops it. Only lines where a
                                // check holds yield the expired-offer message.
                                if (now.isBefore(dateFrom) || now.isAfter(dateTo)) context.getString(R.string.blocked_from_preorder_offer_expired, offer.title) else null
                            }
                            else -> null
                        }
                    }
}
