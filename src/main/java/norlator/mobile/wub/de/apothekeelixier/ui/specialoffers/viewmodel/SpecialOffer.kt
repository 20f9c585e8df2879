/*
 * Parcelable pairing of an offer with a changeable selected amount that starts at 1, kept intact
 * by code shrinking through @Keep.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel

import android.os.Parcelable

import androidx.annotation.Keep

import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class SpecialOffer(
    val offer: Offer,
    var amountSelected: Int = 1
) : Parcelable
