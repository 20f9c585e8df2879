/*
 * Models a pharmacy's details as decoded by Moshi from JSON, together with the nested contact,
 * location, opening-hour and app-configuration records it holds. Every property has a default
 * except the two in TimeSlotEntity, so keys missing from the JSON fall back to empty strings,
 * false, empty lists or a placeholder location. The outer entity is not Parcelable; each nested
 * record implements Parcelable by hand. In each one, writeToParcel emits the fields in a fixed
 * order and the matching CREATOR reads them back in that same order, calling child CREATORs for
 * nested records. Lists are prefixed by an int count, booleans travel as int 1 or 0, and null
 * strings read back as empty strings.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's generated adapter fills any missing key from these defaults, so a sparse response still
 * yields a complete object. The top-level chat and appConfig.chat are two separate UrlEntity
 * values, and nothing here links them.
 */
@JsonClass(generateAdapter = true)
data class PharmacyDetailsEntity(
        @Json(name = "customerNumber") val customerNumber: String = "",
        @Json(name = "name") val name: String = "",
        @Json(name = "contact") val contact: ContactEntity = ContactEntity(),
        @Json(name = "location") val location: PharmacyLocationEntity = PharmacyLocationEntity(),
        @Json(name = "profession") val profession: String = "",
        @Json(name = "hasAppSubscription") val hasAppSubscription: Boolean = false,
        @Json(name = "hasHomepageSubscription") val hasHomepageSubscription: Boolean = false,
        @Json(name = "pharmacistNames") val pharmacistNames: List<String> = emptyList(),
        @Json(name = "openingHours") val openingHours: OpeningHoursEntity = OpeningHoursEntity(),
        @Json(name = "cooperationId") val cooperationId: String = "",
        @Json(name = "appConfig") val appConfig: AppConfigEntity = AppConfigEntity(),
        @Json(name = "chat") val chat: UrlEntity = UrlEntity()
) {

    /**
     * The parcel form is the three strings in the order phone, email, fax, and the CREATOR below
     * reads them positionally in that same order.
     */
    @JsonClass(generateAdapter = true)
    data class ContactEntity(
            @Json(name = "phone") val phone: String = "",
            @Json(name = "email") val email: String = "",
            @Json(name = "fax") val fax: String = ""
    ) : Parcelable {
        /**
         * Zero tells Parcel that the record holds no file descriptors or other special objects.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(email)
            dest.writeString(fax)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContactEntity> = object : Parcelable.Creator<ContactEntity> {
                // A null string from the parcel becomes "", matching the defaults, so the non-null
                // properties never receive null.
                override fun createFromParcel(source: Parcel): ContactEntity = ContactEntity(
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: ""
                )

                // Parcel uses this to allocate typed arrays, and it leaves every slot null for the
                // caller to fill.
                override fun newArray(size: Int): Array<ContactEntity?> = arrayOfNulls(size)

            }
        }

    }

    /**
     * Its parcel form is the address's own parcel data followed directly by the geolocation's two
     * doubles, with no length or marker between them. Each child reader must therefore consume
     * exactly what its writer produced.
     */
    @JsonClass(generateAdapter = true)
    data class PharmacyLocationEntity(
            @Json(name = "address") val address: PharmacySearch.Address = PharmacySearch.Address(),
            @Json(name = "geoLocation") val geoLocation: GeoLocationEntity = GeoLocationEntity.NO_LOCATION
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The children always receive flags 0, not the caller's flags. The address goes first
            // because createFromParcel reads it first.
            address.writeToParcel(parcel, 0)
            geoLocation.writeToParcel(parcel, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PharmacyLocationEntity> = object : Parcelable.Creator<PharmacyLocationEntity> {
                // Reads the address and then the geolocation from the same Parcel position,
                // mirroring the order used in writeToParcel.
                override fun createFromParcel(source: Parcel): PharmacyLocationEntity = PharmacyLocationEntity(
                        PharmacySearch.Address.CREATOR.createFromParcel(source),
                        GeoLocationEntity.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<PharmacyLocationEntity?> = arrayOfNulls(size)

            }
        }

    }

    /**
     * Longitude comes before latitude both in the constructor and in the parcel, so positional
     * construction such as GeoLocationEntity(lon, lat) must keep that order.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class GeoLocationEntity(
            @Json(name = "longitude") val longitude: Double = NO_LOCATION_COORD,
            @Json(name = "latitude") val latitude: Double = NO_LOCATION_COORD
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(longitude)
            dest.writeDouble(latitude)
        }

        companion object {

            /**
             * 360.0 lies outside both valid ranges (latitude within ±90, longitude within ±180),
             * so it can mark a missing position without matching any real one.
             */
            const val NO_LOCATION_COORD = 360.0

            /**
             * NO_LOCATION is the all-default instance, with 360.0 for both coordinates. Because
             * this is a data class, == compares both values: for example, GeoLocationEntity(360.0,
             * 360.0) == NO_LOCATION is true, while GeoLocationEntity(360.0, 0.0) is not equal to
             * it.
             */
            @JvmStatic
            val NO_LOCATION = GeoLocationEntity()

            @JvmField
            val CREATOR: Parcelable.Creator<GeoLocationEntity> = object : Parcelable.Creator<GeoLocationEntity> {
                override fun createFromParcel(source: Parcel): GeoLocationEntity {
                    // Kotlin evaluates arguments left to right, so the first double read, written
                    // first as longitude, fills longitude again.
                    return GeoLocationEntity(source.readDouble(), source.readDouble())
                }

                override fun newArray(size: Int): Array<GeoLocationEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Holds a weekly schedule plus individual closed dates. The parcel layout is the number of day
     * entries, each day entry, the number of dates, and then each date as a serialized object.
     */
    @Keep
    data class OpeningHoursEntity(
            @Json(name = "openingHoursDuringWeek") val openingHoursDuringWeek: List<OpeningHoursDayEntity> = emptyList(),
            @Json(name = "closedDates") val closedDates: List<Date> = emptyList()
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each count must come before its items because the reader sizes its loop from it. For
            // example, two days and one closed date produce int 2, two day records, int 1, and one
            // serialized Date.
            dest.writeInt(openingHoursDuringWeek.size)
            openingHoursDuringWeek.forEach { it.writeToParcel(dest, 0) }
            dest.writeInt(closedDates.size)
            // Dates go through Java serialization rather than a primitive Parcel write, and
            // readSerializable on the reading side reverses it.
            closedDates.forEach { dest.writeSerializable(it) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpeningHoursEntity> = object : Parcelable.Creator<OpeningHoursEntity> {
                // The two lists are rebuilt in write order: the day entries first through their
                // own CREATOR, then the dates. Each list is presized to its count, and a count of
                // zero yields an empty list.
                override fun createFromParcel(source: Parcel): OpeningHoursEntity = OpeningHoursEntity(
                        source.readInt().let { size ->
                            ArrayList<OpeningHoursDayEntity>(size).also { list ->
                                repeat(size) {
                                    list.add(OpeningHoursDayEntity.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<Date>(size).also { list ->
                                repeat(size) {
                                    // The cast throws ClassCastException if the reader is out of
                                    // step with the writer and something other than a Date sits at
                                    // this position.
                                    list.add(source.readSerializable() as Date)
                                }
                            }
                        }
                )

                override fun newArray(size: Int): Array<OpeningHoursEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds one weekday and its time slots; the JSON key openTimes maps to slots. day is
         * nullable and defaults to null when the key is absent, so the parcel stores a presence
         * flag before it.
         */
        @JsonClass(generateAdapter = true)
        @Keep
        data class OpeningHoursDayEntity(
                @Json(name = "day") val day: DayOfWeekEntity? = null,
                @Json(name = "openTimes") val slots: List<TimeSlotEntity> = emptyList()
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // With day set, the layout is int 1 plus the enum constant's name; with day null
                // it is a lone int 0. The slot count and each slot follow. For example, a null day
                // with two slots gives 0, 2, then four strings.
                day?.let {
                    dest.writeInt(1)
                    dest.writeString(it.name)
                } ?: dest.writeInt(0)
                dest.writeInt(slots.size)
                slots.forEach { it.writeToParcel(dest, 0) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpeningHoursDayEntity> = object : Parcelable.Creator<OpeningHoursDayEntity> {
                    override fun createFromParcel(source: Parcel): OpeningHoursDayEntity = OpeningHoursDayEntity(
                            if (source.readInt() == 0) {
                                null
                            } else source.readString()?.let { DayOfWeekEntity.valueOf(it) },
                            source.readInt().let { size ->
                                ArrayList<TimeSlotEntity>(size).also { list ->
                                    repeat(size) {
                                        // Each slot consumes exactly two strings, so the loop
                                        // stays aligned with the count that writeToParcel emitted.
                                        list.add(TimeSlotEntity.CREATOR.createFromParcel(source))
                                    }
                                }
                            }
                    )

                    override fun newArray(size: Int): Array<OpeningHoursDayEntity?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Neither property has a default, so Moshi's generated adapter fails when start or end is
         * missing from the JSON. Both times are kept as raw strings with no parsing here.
         */
        @JsonClass(generateAdapter = true)
        @Keep
        data class TimeSlotEntity(
                @Json(name = "start") val open: String,
                @Json(name = "end") val close: String
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(open)
                dest.writeString(close)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TimeSlotEntity> = object : Parcelable.Creator<TimeSlotEntity> {
                    // Null strings from the parcel become "", so a slot rebuilt from a parcel
                    // always has non-null open and close values.
                    override fun createFromParcel(source: Parcel): TimeSlotEntity = TimeSlotEntity(
                            source.readString() ?: "",
                            source.readString() ?: ""
                    )

                    override fun newArray(size: Int): Array<TimeSlotEntity?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

    }

    /**
     * Per-pharmacy feature switches, each held in a small record and defaulting to that record's
     * no-argument instance. For the record types defined in this file, that default has enabled
     * false, so a missing key leaves that switch off.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class AppConfigEntity(
            @Json(name = "leaflet") val leaflet: EnabledEntity = EnabledEntity(),
            @Json(name = "preorder") val preorder: PreorderEntity = PreorderEntity(),
            @Json(name = "mydrugs") val mydrugs: MyDrugsEntity = MyDrugsEntity(),
            @Json(name = "message") val message: MessageEntity = MessageEntity(),
            @Json(name = "homepage") val homepage: UrlEntity = UrlEntity(),
            @Json(name = "shop") val shop: UrlEntity = UrlEntity(),
            @Json(name = "chat") val chat: UrlEntity = UrlEntity(),
            @Json(name = "deliveryService") val deliveryEntity: DeliveryEntity = DeliveryEntity(),
            @Json(name = "printMagazines") val printMagazines: PrintMagazinesEntity = PrintMagazinesEntity(),
            @Json(name = "facetime") val facetime: FaceTimeEntity = FaceTimeEntity(),
            @Json(name = "offers") val offers: EnabledEntity = EnabledEntity(),
            @Json(name = "openingHours") val openingHours: EnabledEntity = EnabledEntity(),
            @Json(name = "emergencyPharmacySearch") val emergencyPharmacySearch: EnabledEntity = EnabledEntity(),
            @Json(name = "interactionCheck") val interactionCheck: EnabledEntity = EnabledEntity(),
            @Json(name = "serviceCatalogItems") val serviceCatalogItems: EnabledEntity = EnabledEntity(),
            @Json(name = "library") val library: LibraryEntity = LibraryEntity(),
            @Json(name = "qrCode") val qrCode: EnabledEntity = EnabledEntity(),
            @Json(name = "languageSelection") val languageSelection: EnabledEntity = EnabledEntity(),
            @Json(name = "pharmacyInfo") val pharmacyInfo: EnabledEntity = EnabledEntity(),
            @Json(name = "tracking") val tracking: EnabledEntity = EnabledEntity(),
            @Json(name = "splashScreen") val splashScreen: EnabledEntity = EnabledEntity(),
            @Json(name = "preorderBranches") val preorderBranches: PerorderBranchesEntity = PerorderBranchesEntity(),
            @Json(name = "userInteractionBlockage") val userInteractionBlockage: EnabledEntity = EnabledEntity(),
            @Json(name = "email") val email: EnabledEntity = EnabledEntity(),
            @Json(name = "callback") val callback: EnabledEntity = EnabledEntity(),
            @Json(name = "pharmacyPhoto") val pharmacyPhoto: UrlEntity = UrlEntity(),
            @Json(name = "medicationScan") val medicationScan: EnabledEntity = EnabledEntity()
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order is the constructor's parameter order, and createFromParcel passes
            // its 27 reads positionally. Adding, removing or reordering a property means changing
            // the constructor, this method and the CREATOR together; otherwise later fields read
            // the wrong data.
            leaflet.writeToParcel(dest, 0)
            preorder.writeToParcel(dest, 0)
            mydrugs.writeToParcel(dest, 0)
            message.writeToParcel(dest, 0)
            homepage.writeToParcel(dest, 0)
            shop.writeToParcel(dest, 0)
            chat.writeToParcel(dest, 0)
            deliveryEntity.writeToParcel(dest, 0)
            printMagazines.writeToParcel(dest, 0)
            facetime.writeToParcel(dest, 0)
            offers.writeToParcel(dest, 0)
            openingHours.writeToParcel(dest, 0)
            emergencyPharmacySearch.writeToParcel(dest, 0)
            interactionCheck.writeToParcel(dest, 0)
            serviceCatalogItems.writeToParcel(dest, 0)
            library.writeToParcel(dest, 0)
            qrCode.writeToParcel(dest, 0)
            languageSelection.writeToParcel(dest, 0)
            pharmacyInfo.writeToParcel(dest, 0)
            tracking.writeToParcel(dest, 0)
            splashScreen.writeToParcel(dest, 0)
            preorderBranches.writeToParcel(dest, 0)
            userInteractionBlockage.writeToParcel(dest, 0)
            email.writeToParcel(dest, 0)
            callback.writeToParcel(dest, 0)
            pharmacyPhoto.writeToParcel(dest, 0)
            medicationScan.writeToParcel(dest, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppConfigEntity> = object : Parcelable.Creator<AppConfigEntity> {
                // Each argument is read by the CREATOR of the type at that constructor position.
                // For example, the fifth to seventh are UrlEntity reads for homepage, shop and
                // chat, and the twenty-second is the preorderBranches record.
                override fun createFromParcel(source: Parcel): AppConfigEntity = AppConfigEntity(
                        EnabledEntity.CREATOR.createFromParcel(source),
                        PreorderEntity.CREATOR.createFromParcel(source),
                        MyDrugsEntity.CREATOR.createFromParcel(source),
                        MessageEntity.CREATOR.createFromParcel(source),
                        UrlEntity.CREATOR.createFromParcel(source),
                        UrlEntity.CREATOR.createFromParcel(source),
                        UrlEntity.CREATOR.createFromParcel(source),
                        DeliveryEntity.CREATOR.createFromParcel(source),
                        PrintMagazinesEntity.CREATOR.createFromParcel(source),
                        FaceTimeEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        LibraryEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        PerorderBranchesEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source),
                        UrlEntity.CREATOR.createFromParcel(source),
                        EnabledEntity.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<AppConfigEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

   /**
    * Holds the preorder switch and an email string. The parcel form is an int flag followed by the
    * string.
    */
   @JsonClass(generateAdapter = true)
   @Keep
   data class PreorderEntity(
       @Json(name = "enabled") val enabled: Boolean = false,
        @Json(name = "preorderEmail") val preorderEmail: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans travel as int 1 or 0 and are read back as readInt() != 0, so any non-zero
            // int counts as true.
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeString(preorderEmail)
         }

         companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PreorderEntity> = object : Parcelable.Creator<PreorderEntity> {
                // Reads the flag before the string, matching the write order; a null string
                // becomes "".
                override fun createFromParcel(source: Parcel): PreorderEntity = PreorderEntity(
                    source.readInt() != 0,
                    source.readString() ?: ""
                     )

                override fun newArray(size: Int): Array<PreorderEntity?> {
                     return arrayOfNulls(size)
                 }
             }
        }
    }

    /**
     * The two flags are independent here, so reminderEnabled can be true while enabled is false.
     * The parcel form is two ints in declaration order.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class MyDrugsEntity(
            @Json(name = "enabled") val enabled: Boolean = false,
            @Json(name = "reminderEnabled") val reminderEnabled: Boolean = false
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeInt(if (reminderEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MyDrugsEntity> = object : Parcelable.Creator<MyDrugsEntity> {
                override fun createFromParcel(source: Parcel): MyDrugsEntity = MyDrugsEntity(
                        source.readInt() != 0,
                        source.readInt() != 0
                )

                override fun newArray(size: Int): Array<MyDrugsEntity?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }

    /**
     * Holds a flag plus free text. The parcel form is an int followed by the string, and a null
     * text reads back as "".
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class MessageEntity(
            @Json(name = "enabled") val enabled: Boolean = false,
            @Json(name = "text") val text: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MessageEntity> = object : Parcelable.Creator<MessageEntity> {
                override fun createFromParcel(source: Parcel): MessageEntity = MessageEntity(
                        source.readInt() != 0,
                        source.readString() ?: ""
                )

                override fun newArray(size: Int): Array<MessageEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Holds a flag plus a terms-and-conditions string. The parcel form is an int followed by the
     * string, and a null string reads back as "".
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class DeliveryEntity(
            @Json(name = "enabled") val enabled: Boolean = false,
            @Json(name = "termsAndConditions") val termsAndConditions: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeString(termsAndConditions)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeliveryEntity> = object : Parcelable.Creator<DeliveryEntity> {
                override fun createFromParcel(source: Parcel): DeliveryEntity = DeliveryEntity(
                        source.readInt() != 0,
                        source.readString() ?: ""
                )

                override fun newArray(size: Int): Array<DeliveryEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Holds two independent flags, with enabled derived from them below. Only the two stored flags
     * go into the parcel.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class PrintMagazinesEntity(
            @Json(name = "previewEnabled") val previewEnabled: Boolean = false,
            @Json(name = "reservationEnabled") val reservationEnabled: Boolean = false
    ) : Parcelable {

        /**
         * Computed on each access, not stored: it is true when either flag is set, so
         * previewEnabled false and reservationEnabled true gives true. Because it is declared in
         * the body, it takes no part in equals, the JSON or the parcel.
         */
        val enabled: Boolean
            get() = previewEnabled || reservationEnabled

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (previewEnabled) 1 else 0)
            dest.writeInt(if (reservationEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PrintMagazinesEntity> = object : Parcelable.Creator<PrintMagazinesEntity> {
                override fun createFromParcel(source: Parcel): PrintMagazinesEntity = PrintMagazinesEntity(
                        source.readInt() != 0,
                        source.readInt() != 0
                )

                override fun newArray(size: Int): Array<PrintMagazinesEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * The enabled property is bound to the JSON key previewEnabled, so an "enabled" key in the
     * payload is ignored. The parcel form is an int flag followed by the contact string.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class FaceTimeEntity(
            @Json(name = "previewEnabled") val enabled: Boolean = false,
            @Json(name = "contact") val contact: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeString(contact)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FaceTimeEntity> = object : Parcelable.Creator<FaceTimeEntity> {
                override fun createFromParcel(source: Parcel): FaceTimeEntity = FaceTimeEntity(
                        source.readInt() != 0,
                        source.readString() ?: ""
                )

                override fun newArray(size: Int): Array<FaceTimeEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Holds a master switch plus five section switches; none depends on another in this code. The
     * parcel form is six ints in declaration order, and the CREATOR reads them back positionally.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class LibraryEntity(
            @Json(name = "enabled") val enabled: Boolean = false,
            @Json(name = "newsEnabled") val newsEnabled: Boolean = false,
            @Json(name = "adviceEnabled") val adviceEnabled: Boolean = false,
            @Json(name = "glossaryEnabled") val glossaryEnabled: Boolean = false,
            @Json(name = "healingPlantsEnabled") val healingPlantsEnabled: Boolean = false,
            @Json(name = "laboratoryValuesEnabled") val laboratoryValuesEnabled: Boolean = false
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeInt(if (newsEnabled) 1 else 0)
            dest.writeInt(if (adviceEnabled) 1 else 0)
            dest.writeInt(if (glossaryEnabled) 1 else 0)
            dest.writeInt(if (healingPlantsEnabled) 1 else 0)
            dest.writeInt(if (laboratoryValuesEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LibraryEntity> = object : Parcelable.Creator<LibraryEntity> {
                override fun createFromParcel(source: Parcel): LibraryEntity = LibraryEntity(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0
                )

                override fun newArray(size: Int): Array<LibraryEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * The parcel form is a flag followed by a count-prefixed list of branches. For example,
     * enabled with two branches writes 1, 2, then two name and customerNumber string pairs.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class PerorderBranchesEntity(
            @Json(name = "enabled") val enabled: Boolean = false,
            @Json(name = "branches") val branches: List<SinglePerorderBrancheEntity> = emptyList()
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeInt(branches.size)
            branches.forEach { it.writeToParcel(dest, 0) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PerorderBranchesEntity> = object : Parcelable.Creator<PerorderBranchesEntity> {
                override fun createFromParcel(source: Parcel): PerorderBranchesEntity = PerorderBranchesEntity(
                        source.readInt() != 0,
                        source.readInt().let { size ->
                            ArrayList<SinglePerorderBrancheEntity>(size).also { list ->
                                repeat(size) {
                                    list.add(SinglePerorderBrancheEntity.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                )

                override fun newArray(size: Int): Array<PerorderBranchesEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Holds one branch's name and customer number. The parcel form is the two strings in that
     * order, and null strings read back as "".
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class SinglePerorderBrancheEntity(
            @Json(name = "name") val name: String = "",
            @Json(name = "customerNumber") val customerNumber: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(customerNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SinglePerorderBrancheEntity> = object : Parcelable.Creator<SinglePerorderBrancheEntity> {
                override fun createFromParcel(source: Parcel): SinglePerorderBrancheEntity = SinglePerorderBrancheEntity(
                        source.readString() ?: "",
                        source.readString() ?: ""
                )

                override fun newArray(size: Int): Array<SinglePerorderBrancheEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Used for homepage, shop, chat and pharmacyPhoto, and for the top-level chat. enabled and url
     * are independent, so enabled can be true while url is "".
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class UrlEntity(
            @Json(name = "enabled") val enabled: Boolean = false,
            @Json(name = "url") val url: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlEntity> = object : Parcelable.Creator<UrlEntity> {
                // The flag is read before the url, matching writeToParcel. A non-zero int means
                // true, and a null url becomes "".
                override fun createFromParcel(source: Parcel): UrlEntity = UrlEntity(
                        source.readInt() != 0,
                        source.readString() ?: ""
                )

                override fun newArray(size: Int): Array<UrlEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

}
