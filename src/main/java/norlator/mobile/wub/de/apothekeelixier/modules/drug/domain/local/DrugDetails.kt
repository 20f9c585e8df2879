/*
 * DrugDetails is one database row keyed by pzn, and it can also be passed through an Android
 * Parcel. Each stored field names the persister class that turns its object or list into a column
 * value. The has… properties work out, from the stored fields, which parts hold usable content.
 * writeToParcel and CREATOR.createFromParcel read and write the fields in one fixed order, using
 * the same 1/0 null markers and size prefixes, so a change to either one must be made to both.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import kotlinx.parcelize.parcelableCreator
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ApplicationMode
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.DistributionState
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.DosageForm
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ExtendedIngredient
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.Packaging
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.Product
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ProductLeaflet
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.SellingState
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersister
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersisterDosageFormImageInfo
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersisterExtendedIngredientList
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersisterProductLeafletList
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersisterProductList
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersisterStringList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which ORMLite can use before filling fields from a row; pzn is the id column.
 */
@DatabaseTable(tableName = DrugDetails.TABLE_NAME)
data class DrugDetails(
    @DatabaseField(columnName = COLUMN_PZN, id = true) var pzn: String? = null,
    @DatabaseField(persisterClass = GsonPersister::class) var dosageForm: DosageForm? = null,
    @DatabaseField(persisterClass = GsonPersister::class) var sellingState: SellingState? = null,
    @DatabaseField(persisterClass = GsonPersister::class) var packaging: Packaging = Packaging(),
    @DatabaseField(
        columnName = COLUMN_DISTRIBUTION_STATE,
        persisterClass = GsonPersister::class
    ) var distributionState: DistributionState? = null,
    @DatabaseField(
        persisterClass = GsonPersisterProductLeafletList::class
    ) var productLeaflet: List<ProductLeaflet>? = emptyList(),
    @DatabaseField(
        persisterClass = GsonPersisterExtendedIngredientList::class
    ) var otherIngredients: List<ExtendedIngredient> = emptyList(),
    @DatabaseField(
        persisterClass = GsonPersisterExtendedIngredientList::class
    ) var additionalEntries: List<ExtendedIngredient> = emptyList(),
    @DatabaseField(
        persisterClass = GsonPersisterExtendedIngredientList::class
    ) var activeIngredients: List<ExtendedIngredient> = emptyList(),
    @DatabaseField(
        persisterClass = GsonPersisterStringList::class
    ) var vendor: List<String> = emptyList(),
    @DatabaseField(
        persisterClass = GsonPersisterProductList::class
    ) var productFams: List<Product> = emptyList(),
    @DatabaseField(
        persisterClass = GsonPersisterProductList::class
    ) var siblingProductFams: List<Product>? = null,
    @DatabaseField(persisterClass = GsonPersister::class) var applicationMode: ApplicationMode? = null,
    @DatabaseField(
        columnName = COLUMN_DOSAGE_INFO,
        persisterClass = GsonPersisterDosageFormImageInfo::class
    ) var dosageFormImages: List<DosageFormImageInfo>? = null
) : Parcelable {

    // An empty list gives false; one ingredient whose hasInfo is true is enough to give true.
    val hasActiveIngredients: Boolean
        get() = activeIngredients.any { it.hasInfo }
    val hasDistributionState: Boolean
        get() = distributionState != null

    // A null dosageForm or null name becomes an empty string, so missing and blank names are both
    // treated as having no dosage.
    val hasDosage: Boolean
        get() = dosageForm?.name.orEmpty().isNotBlank()
    // A null list gives false; otherwise at least one entry needs both a non-blank heading and
    // hasAnyInfo.
    val hasDosageInfo: Boolean
        get() = dosageFormImages?.any { it.heading.isNotBlank() && it.hasAnyInfo } ?: false
    // Only five flags count here, so distribution state, leaflets, dosage images and
    // additionalEntries alone do not make this true.
    val hasMetaData: Boolean
        get() = hasSellingState || hasDosage || hasVendorInfo || hasActiveIngredients || hasOtherIngredients

    // Zero or one product family gives false; two or more give true.
    val hasMultiplePackages: Boolean
        get() = productFams.size > 1
    val hasOtherIngredients: Boolean
        get() = otherIngredients.any { it.hasInfo }
    // A null list and an empty list both give false.
    val hasProductLeaflet: Boolean
        get() = !productLeaflet.isNullOrEmpty()

    // A null sellingState and a null or blank title both give false.
    val hasSellingState: Boolean
        get() = !sellingState?.title.isNullOrBlank()

    val hasVendorInfo: Boolean
        get() = vendor.any { it.isNotBlank() }

    // True only when distributionState is present and its id equals 1; a null state never reaches
    // the id comparison.
    val isInDistribution: Boolean
        get() = hasDistributionState && distributionState?.id == 1

    override fun describeContents(): Int = 0

    // A nullable single value is written as 1 followed by its own data, or as just 0. For example,
    // a null dosageForm and a set sellingState write 0, then 1 and the sellingState data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(pzn)
            if (dosageForm != null) {
                writeInt(1)
                dosageForm!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (sellingState != null) {
                writeInt(1)
                sellingState!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // packaging cannot be null, so it is written with no marker, and the reader creates it
            // directly.
            packaging.writeToParcel(this, 0)
            if (distributionState != null) {
                writeInt(1)
                distributionState!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // A nullable list writes a marker, then its size, then its items. Two leaflets write
            // 1, 2 and then both leaflets; an empty list writes 1, 0; null writes only 0. This
            // keeps empty and null apart after reading.
            if (productLeaflet != null) {
                writeInt(1)
                writeInt(productLeaflet!!.size)
                productLeaflet!!.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
            // Non-null lists skip the marker: just the size and then each item, which the reader's
            // run blocks read back.
            writeInt(otherIngredients.size)
            otherIngredients.forEach { it.writeToParcel(this, 0) }
            writeInt(additionalEntries.size)
            additionalEntries.forEach { it.writeToParcel(this, 0) }
            writeInt(activeIngredients.size)
            activeIngredients.forEach { it.writeToParcel(this, 0) }
            // Read back with createStringArrayList, which yields the same strings in the same
            // order.
            writeStringList(vendor)
            writeInt(productFams.size)
            productFams.forEach { it.writeToParcel(this, 0) }
            // Same marker, size and items layout as productLeaflet, so a null siblingProductFams
            // stays null rather than becoming empty.
            if (siblingProductFams != null) {
                writeInt(1)
                writeInt(siblingProductFams!!.size)
                siblingProductFams!!.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
            if (applicationMode != null) {
                writeInt(1)
                applicationMode!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // Written last, so it must also be read last; a new field added after it needs
            // matching steps at the end of createFromParcel.
            if (dosageFormImages != null) {
                writeInt(1)
                writeInt(dosageFormImages!!.size)
                dosageFormImages!!.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        const val TABLE_NAME = "drug_details"
        const val COLUMN_PZN = "pzn"
        const val COLUMN_DISTRIBUTION_STATE = "distributionState"
        const val COLUMN_DOSAGE_INFO = "dosageInfo"

        /**
         * A single shared instance built from the defaults: null pzn and nullable fields, a new
         * Packaging and empty lists. Its fields are var, so a change to it is seen by everyone who
         * holds it.
         */
        val NO_DETAILS: DrugDetails = DrugDetails()

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugDetails> {
            // Reads each value in exactly the order writeToParcel wrote it; reading one step out
            // of order would misread every value after it.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val pzn = readString()
                // A nonzero marker means the object follows and is built by its type's creator; 0
                // means nothing follows and the field stays null.
                val dosageForm = if (readInt() != 0) parcelableCreator<DosageForm>().createFromParcel(parcel) else null
                val sellingState = if (readInt() != 0) parcelableCreator<SellingState>().createFromParcel(parcel) else null
                val packaging = parcelableCreator<Packaging>().createFromParcel(parcel)
                val distributionState = if (readInt() != 0) parcelableCreator<DistributionState>().createFromParcel(parcel) else null
                val productLeaflet = if (readInt() != 0) {
                    val size = readInt()
                    val tmp = ArrayList<ProductLeaflet>(size)
                    // Counts down from the size that was read, so a size of 0 adds no items and
                    // gives an empty list.
                    var i = size
                    while (i != 0) {
                        tmp.add(parcelableCreator<ProductLeaflet>().createFromParcel(parcel))
                        i--
                    }
                    tmp
                } else {
                    null
                }
                val otherIngredients = run {
                    val size = readInt()
                    val tmp = ArrayList<ExtendedIngredient>(size)
                    var i = size
                    while (i != 0) {
                        tmp.add(parcelableCreator<ExtendedIngredient>().createFromParcel(parcel))
                        i--
                    }
                    tmp
                }
                val additionalEntries = run {
                    val size = readInt()
                    val tmp = ArrayList<ExtendedIngredient>(size)
                    var i = size
                    while (i != 0) {
                        tmp.add(parcelableCreator<ExtendedIngredient>().createFromParcel(parcel))
                        i--
                    }
                    tmp
                }
                val activeIngredients = run {
                    val size = readInt()
                    val tmp = ArrayList<ExtendedIngredient>(size)
                    var i = size
                    while (i != 0) {
                        tmp.add(parcelableCreator<ExtendedIngredient>().createFromParcel(parcel))
                        i--
                    }
                    tmp
                }
                // The !! holds for parcels made by writeToParcel, because vendor is never null
                // when it is written.
                val vendor = createStringArrayList()!!
                val productFams = run {
                    val size = readInt()
                    val tmp = ArrayList<Product>(size)
                    var i = size
                    while (i != 0) {
                        tmp.add(parcelableCreator<Product>().createFromParcel(parcel))
                        i--
                    }
                    tmp
                }
                val siblingProductFams = if (readInt() != 0) {
                    val size = readInt()
                    val tmp = ArrayList<Product>(size)
                    var i = size
                    while (i != 0) {
                        tmp.add(parcelableCreator<Product>().createFromParcel(parcel))
                        i--
                    }
                    tmp
                } else {
                    null
                }
                val applicationMode = if (readInt() != 0) parcelableCreator<ApplicationMode>().createFromParcel(parcel) else null
                val dosageFormImages = if (readInt() != 0) {
                    val size = readInt()
                    val tmp = ArrayList<DosageFormImageInfo>(size)
                    var i = size
                    while (i != 0) {
                        tmp.add(parcelableCreator<DosageFormImageInfo>().createFromParcel(parcel))
                        i--
                    }
                    tmp
                } else {
                    null
                }
                // Arguments are positional and follow the constructor's declaration order, so a
                // reorder there must also be made here.
                DrugDetails(
                    pzn,
                    dosageForm,
                    sellingState,
                    packaging,
                    distributionState,
                    productLeaflet,
                    otherIngredients,
                    additionalEntries,
                    activeIngredients,
                    vendor,
                    productFams,
                    siblingProductFams,
                    applicationMode,
                    dosageFormImages
                )
            }

            // Gives an array of the requested length with every slot null, ready for the framework
            // to fill.
            override fun newArray(size: Int): Array<DrugDetails?> = arrayOfNulls(size)
        }
    }
}
