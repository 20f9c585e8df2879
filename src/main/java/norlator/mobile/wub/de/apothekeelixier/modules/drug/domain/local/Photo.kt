/*
 * Maps one stored photo to the item_photos table through PhotoDao and also lets it travel in an
 * Android Parcel. The date constructor fills only the date, as day.month.year with no leading
 * zeros. All other fields keep their defaults. getFullPath turns the stored file name into a path
 * through ImageSaver. writeToParcel and createFromParcel must read and write the fields in the
 * same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import norlator.mobile.wub.de.apothekeelixier.g.m.a.ImageSaver
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.PhotoDao

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@DatabaseTable(daoClass = PhotoDao::class, tableName = "item_photos")
data class Photo(@Expose(serialize = false, deserialize = false)
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    var _id: Long? = null,
                 @DatabaseField var imageName: String? = "",
                 @DatabaseField var photoType: PhotoType = PhotoType.PACKAGE,
                 @DatabaseField var date: String = ""): Parcelable {

    constructor (date: Date) : this(date = SimpleDateFormat("d.M.yyyy", Locale.GERMAN).format(date))

    fun getFullPath(): String = ImageSaver.getImagePath(imageName)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A flag int of 1 or 0 goes before the id so that a null id survives the round trip.
        // createFromParcel reads this flag before it reads any id.
        _id?.let {
            writeInt(1)
            writeLong(_id!!)
        } ?: writeInt(0)

        writeString(imageName)
        // The type is stored by its enum name, so renaming a constant makes valueOf throw when an
        // older parcel is read.
        writeString(photoType.name)
        writeString(date)
    }

    enum class PhotoType {
        PRESCRIPTION, PACKAGE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(source: Parcel): Photo = Photo(
                    if (source.readInt() != 0) source.readLong() else null,
                    source.readString(),
                    PhotoType.valueOf(source.readString()!!),
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
        }
    }
}
