/*
 * Turns a failure from adding an item to the cart into a closed set of error cases, so callers can
 * branch on three known exception types and still keep any other throwable.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.CannotOrderException
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.ItemBlockedException
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.OutOfDistributionException

sealed class AddToCartError {

    object NarcoticItem : AddToCartError()
    object BlockedFromOrder : AddToCartError()
    object OutOfDistribution : AddToCartError()
    data class Generic(val exception: Throwable) : AddToCartError()

    companion object {
        /**
         * Checks the type in the order written; a throwable matching none of the three becomes
         * Generic, which keeps the original for later handling.
         */
        fun get(throwable: Throwable): AddToCartError = when (throwable) {
            is CannotOrderException -> NarcoticItem
            is ItemBlockedException -> BlockedFromOrder
            is OutOfDistributionException -> OutOfDistribution
            else -> Generic(throwable)
        }
    }
}
