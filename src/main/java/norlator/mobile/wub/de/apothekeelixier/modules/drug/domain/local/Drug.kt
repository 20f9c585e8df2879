/*
 * Drug is a medicine record that ORMLite stores in the "drugs" table, keyed by pzn, and that
 * Android can also send between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, ending with details.
 * details has no @DatabaseField annotation, so ORMLite maps no column for it, but it still travels
 * in the parcel. The companion notFound builds a placeholder with a null pzn, and the instance
 * notFound() detects that placeholder.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.DrugDao

/**
 * Links the table to DrugDao, so ORMLite builds that DAO class for this entity.
 */
@DatabaseTable(tableName = Drug.TABLE_NAME, daoClass = DrugDao::class)
data class Drug(
    @DatabaseField(id = true, columnName = COLUMN_PZN) var pzn: String? = null,
    @DatabaseField var isOrderable: Boolean = false,
    @DatabaseField var name: String = "",
    @DatabaseField var chapterIntro: String? = null,
    @DatabaseField var canonicalFamPzn: String? = null,
    @DatabaseField var dosageFormNote: String? = null,
    @DatabaseField var title: String? = null,
    @DatabaseField var metaDescription: String? = null,
    @DatabaseField var metaKeywords: String? = null,
    @DatabaseField(columnName = COLUMN_VENDOR_NAME) var vendorName: String? = null,
    @DatabaseField var teaser: String? = null,
    @DatabaseField var divisibility: String? = null,
    @DatabaseField var packageSize: String? = null,
    @DatabaseField var packageUnit: String = "",
    @DatabaseField var standardPackage: String? = null,
    @DatabaseField(columnName = COLUMN_PACKAGE_COUNTABLE) var isPackageCountable: Boolean = false,
    @DatabaseField var interactionCheckSubstances: String? = null,

    var details: DrugDetails = DrugDetails.NO_DETAILS
) : Parcelable {

    companion object {
        const val TABLE_NAME = "drugs"

        const val COLUMN_PZN = "pzn"
        const val COLUMN_PACKAGE_COUNTABLE = "packageIsCountable"
        const val COLUMN_VENDOR_NAME = "vendorName"

        /**
         * Keeps the search text as the name and leaves pzn null, so notFound() on the result
         * returns true.
         */
        fun notFound(searchText: CharSequence): Drug = Drug().apply { name = searchText.toString() }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Drug> {
            // Reads values in exactly the order writeToParcel writes them. Booleans come back from
            // ints, where any non-zero value is true. name and packageUnit use !! because their
            // properties are non-null.
            override fun createFromParcel(parcel: Parcel) =
                Drug(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    DrugDetails.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<Drug?> = arrayOfNulls(size)
        }
    }

    /**
     * Parses packageSize as a number. A null packageSize becomes "0.0", so it yields 0.0. Text
     * such as "20" yields 20.0. Text that will not parse throws, the exception is swallowed, and
     * the default 0.0 is kept.
     */
    fun getPackageSizeNumericValue(): Double {
        var value = 0.0

        try {
            value = (packageSize ?: "0.0").toDouble()
        } catch (ignored: Exception) {
        }

        return value
    }

    fun notFound() = pzn == null

    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must change createFromParcel in the same way, or
     * every later value is read into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pzn)
        dest.writeInt(if (isOrderable) 1 else 0)
        dest.writeString(name)
        dest.writeString(chapterIntro)
        dest.writeString(canonicalFamPzn)
        dest.writeString(dosageFormNote)
        dest.writeString(title)
        dest.writeString(metaDescription)
        dest.writeString(metaKeywords)
        dest.writeString(vendorName)
        dest.writeString(teaser)
        dest.writeString(divisibility)
        dest.writeString(packageSize)
        dest.writeString(packageUnit)
        dest.writeString(standardPackage)
        dest.writeInt(if (isPackageCountable) 1 else 0)
        dest.writeString(interactionCheckSubstances)
        // details goes last, matching DrugDetails.CREATOR as the final constructor argument on
        // read.
        details.writeToParcel(dest, 0)
    }
}
