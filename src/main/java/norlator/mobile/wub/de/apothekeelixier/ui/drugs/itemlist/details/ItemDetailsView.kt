/*
 * Wraps an Item as one of two parcelable detail variants, MyDrugs or Leaflet. This lets the
 * details screen receive the item through an intent and swap it without losing which variant it
 * is.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.os.Parcel
import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

sealed class ItemDetailsView : Parcelable {
    abstract val item: Item

    abstract fun copyWithItem(item: Item): ItemDetailsView

    data class MyDrugs(override val item: Item) : ItemDetailsView() {
        override fun copyWithItem(item: Item): MyDrugs = copy(item = item)

        override fun describeContents(): Int = 0
        /**
         * Only the item goes into the parcel, with flags 0, so nothing marks the variant;
         * whichever CREATOR reads it back decides between MyDrugs and Leaflet.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = item.writeToParcel(parcel, 0)

        companion object {
            // Android finds a Parcelable's creator through a static CREATOR field, which @JvmField
            // exposes.
            @JvmField
            val CREATOR = MyDrugsCreator()
        }

        class MyDrugsCreator : Parcelable.Creator<MyDrugs> {
            override fun createFromParcel(parcel: Parcel) = MyDrugs(Item.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<MyDrugs?> = arrayOfNulls(size)
        }
    }

    data class Leaflet(override val item: Item) : ItemDetailsView() {
        override fun copyWithItem(item: Item): Leaflet = copy(item = item)

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = item.writeToParcel(parcel, 0)

        companion object {
            @JvmField
            val CREATOR = LeafletCreator()
        }

        class LeafletCreator : Parcelable.Creator<Leaflet> {
            override fun createFromParcel(parcel: Parcel) = Leaflet(Item.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Leaflet?> = arrayOfNulls(size)
        }
    }


}
