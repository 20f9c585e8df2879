/*
 * Reports whether an offer has pricing other than the UNKNOWN placeholder.
 */
@file:JvmName("OfferKt")

package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

val Offer.hasPrice: Boolean
    get() = pricing != OfferPricing.UNKNOWN
