/*
 * Represents one list entry that is stored through ORMLite and passed between components as a
 * Parcelable. itemType decides which payload counts: getDrug and getPhoto refuse other types,
 * while setDrug and setPhoto switch the type as they store the payload. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the reader relies on a presence
 * flag before each nullable value.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemDao

@DatabaseTable(tableName = Item.TABLE_NAME, daoClass = ItemDao::class)
data class Item(
  @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
  @Expose(serialize = false, deserialize = false)
  var _id: Long? = null,
  @DatabaseField(columnName = COLUMN_FREETEXT) var freetext: String? = "",
  @DatabaseField var category: String? = "",
  @DatabaseField(columnName = COLUMN_ITEM_TYPE) var itemType: Item.ItemType? = Item.ItemType.FREETEXT,
  @DatabaseField(columnName = COLUMN_FAVOURITE) internal var favorite: Boolean? = null,
  @DatabaseField(columnName = COLUMN_ORDER, canBeNull = true) var order: Long? = null,
  @DatabaseField(columnName = COLUMN_DRUG, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1) internal var drug: Drug? = null,
  @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true) internal var photo: Photo? = null
) : Parcelable {

  fun getDrug(): Drug? {
    // Throws IllegalStateException when itemType is not DRUG, even if a drug is stored.
    check(itemType == Item.ItemType.DRUG) { "Cannot access Drug for type: $itemType" }
    return drug
  }

  fun getPhoto(): Photo? {
    check(itemType == Item.ItemType.PHOTO) { "Cannot access Photo for type: $itemType" }
    return photo
  }

  /**
   * Switches the type to PHOTO without clearing any stored drug, so the old drug stays in its
   * field.
   */
  fun setPhoto(photo: Photo) {
    this.itemType = ItemType.PHOTO
    this.photo = photo
  }

  /**
   * True only for a DRUG item whose drug reports isOrderable false; a missing drug or a null flag
   * counts as orderable.
   */
  val isBlockedFromOrder: Boolean
    get() = itemType == Item.ItemType.DRUG && drug?.isOrderable == false

  var isFavorite: Boolean
    get() = favorite ?: false
    set(favorite) {
      this.favorite = favorite
    }

  val isFavouriteSet: Boolean
    get() = favorite != null

  /**
   * Compares the drug's selling state id with 4; any null along the chain gives false.
   */
  val isNarcotic: Boolean
    get() = drug?.details?.sellingState?.id == 4

  val isTemporal: Boolean
    get() = _id == null

  fun setDrug(obj: Drug) {
    itemType = ItemType.DRUG
    drug = obj
  }

  enum class ItemType {
    DRUG, PHOTO, FREETEXT
  }

  constructor(freetext: String) : this() {
    this.freetext = freetext
    itemType = ItemType.FREETEXT
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Every nullable field except the two strings is preceded by an int flag, 1 when present and 0
   * when absent, and writeString carries null itself. For example, a null _id writes only 0, and
   * the reader then skips readLong.
   */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    if (_id != null) {
      dest.writeInt(1)
      dest.writeLong(_id!!)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(this.freetext)
    dest.writeString(this.category)
    if (itemType != null) {
      dest.writeInt(1)
      dest.writeString(this.itemType!!.name)
    } else {
      dest.writeInt(0)
    }
    if (favorite != null) {
      dest.writeInt(1)
      dest.writeInt(if (favorite!!) 1 else 0)
    } else {
      dest.writeInt(0)
    }
    if (this.order != null) {
      dest.writeInt(1)
      dest.writeLong(this.order!!)
    } else {
      dest.writeInt(0)
    }
    if (this.drug != null) {
      dest.writeInt(1)
      // The nested drug and photo are written inline with flags 0, so the reader must parse them
      // at this exact position.
      this.drug!!.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (this.photo != null) {
      dest.writeInt(1)
      this.photo!!.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
  }

  class Creator : Parcelable.Creator<Item> {
    override fun createFromParcel(source: Parcel): Item {
      // Kotlin evaluates these arguments left to right, so the reads follow the write order, and
      // reordering them would misalign the Parcel.
      return Item(
        if (source.readInt() != 0) source.readLong() else null,
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) Item.ItemType.valueOf(source.readString()!!) else null,
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if (source.readInt() != 0) source.readLong() else null,
        if (source.readInt() != 0) Drug.CREATOR.createFromParcel(source) else null,
        if (source.readInt() != 0) Photo.CREATOR.createFromParcel(source) else null
      )
    }

    override fun newArray(size: Int): Array<Item?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Item> = Creator()

    const val TABLE_NAME = "items"
    const val COLUMN_FREETEXT = "freetext"
    const val COLUMN_ITEM_TYPE = "itemType"
    const val COLUMN_FAVOURITE = "is_favourite"
    const val COLUMN_ORDER = "itemOrder"
    const val COLUMN_DRUG = "drug"

    /**
     * This is one shared default instance whose fields are vars, so any change to it is seen by
     * every user.
     */
    val NULL_ITEM = Item()
  }
}
