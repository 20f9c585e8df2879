/*
 * Converts AppConfigEntity to and from a JSON object with 27 named members. Each member holds a
 * nested entity, read and written by a delegate adapter that the Moshi instance supplies when this
 * adapter is built. fromJson matches each member name against a prepared options table, stores the
 * decoded value in a local and clears one bit of a mask for each member seen; unknown members are
 * skipped. After the object closes, the mask decides whether the entity is built through its plain
 * constructor or through a reflected constructor that fills in absent members, and that
 * constructor is cached in a volatile field shared across calls. toJson writes all 27 members back
 * in the same order and under the same names.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.AppConfigEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.DeliveryEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.FaceTimeEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.LibraryEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.MessageEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.MyDrugsEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.PerorderBranchesEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.PreorderEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.PrintMagazinesEntity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.UrlEntity
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved once, when this adapter is constructed, so a Moshi that
 * cannot supply one of the nested entity adapters fails at construction rather than during
 * parsing.
 */
@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
class PharmacyDetailsEntity_AppConfigEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppConfigEntity>() {
    /**
     * Position in this list is the index selectName returns, so both the when branches in fromJson
     * and the mask bit each branch clears depend on this order. Inserting a name in the middle
     * shifts every later branch and bit. Index 7 is the JSON name deliveryService, although the
     * property it fills is deliveryEntity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaflet",
            "preorder", "mydrugs", "message", "homepage", "shop", "chat",
            "deliveryService", "printMagazines", "facetime", "offers",
            "openingHours", "emergencyPharmacySearch", "interactionCheck",
            "serviceCatalogItems", "library", "qrCode", "languageSelection",
            "pharmacyInfo", "tracking", "splashScreen", "preorderBranches",
            "userInteractionBlockage", "email", "callback", "pharmacyPhoto",
            "medicationScan")

    /**
     * One delegate serves all 15 EnabledEntity properties, from leaflet through medicationScan.
     * The third argument names only the first property that uses it.
     */
    private val enabledEntityAdapter: JsonAdapter<EnabledEntity> =
            moshi.adapter<EnabledEntity>(EnabledEntity::class.java, emptySet(),
            "leaflet")

    /**
     * This delegate and those below, apart from urlEntityAdapter, each serve exactly one property.
     */
    private val preorderEntityAdapter: JsonAdapter<PreorderEntity> =
            moshi.adapter<PreorderEntity>(PreorderEntity::class.java, emptySet(),
            "preorder")

    private val myDrugsEntityAdapter: JsonAdapter<MyDrugsEntity> =
            moshi.adapter<MyDrugsEntity>(MyDrugsEntity::class.java, emptySet(),
            "mydrugs")

    private val messageEntityAdapter: JsonAdapter<MessageEntity> =
            moshi.adapter<MessageEntity>(MessageEntity::class.java, emptySet(),
            "message")

    /**
     * Shared by homepage, shop, chat and pharmacyPhoto, the four UrlEntity properties.
     */
    private val urlEntityAdapter: JsonAdapter<UrlEntity> =
            moshi.adapter<UrlEntity>(UrlEntity::class.java, emptySet(),
            "homepage")

    /**
     * Registered under the property name deliveryEntity, while the JSON member it reads and writes
     * is deliveryService.
     */
    private val deliveryEntityAdapter: JsonAdapter<DeliveryEntity> =
            moshi.adapter<DeliveryEntity>(DeliveryEntity::class.java, emptySet(),
            "deliveryEntity")

    private val printMagazinesEntityAdapter: JsonAdapter<PrintMagazinesEntity> =
            moshi.adapter<PrintMagazinesEntity>(PrintMagazinesEntity::class.java,
            emptySet(), "printMagazines")

    private val faceTimeEntityAdapter: JsonAdapter<FaceTimeEntity> =
            moshi.adapter<FaceTimeEntity>(FaceTimeEntity::class.java, emptySet(),
            "facetime")

    private val libraryEntityAdapter: JsonAdapter<LibraryEntity> =
            moshi.adapter<LibraryEntity>(LibraryEntity::class.java, emptySet(),
            "library")

    private val perorderBranchesEntityAdapter: JsonAdapter<PerorderBranchesEntity> =
            moshi.adapter<PerorderBranchesEntity>(PerorderBranchesEntity::class.java,
            emptySet(), "preorderBranches")

    /**
     * Holds the reflected defaults constructor after the first fromJson call that meets a missing
     * member. Volatile makes a stored reference visible to other threads. Two threads racing here
     * both look up the same constructor, and the later write simply replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfigEntity>? = null

    /**
     * Each member, when present, must be non-null: an explicit JSON null throws through
     * Util.unexpectedNull, which reports the property name and the JSON name. A member that
     * appears twice is decoded twice and the later value is kept; its mask bit was already clear.
     * An empty object leaves the mask at -1, so every property is left to the defaults
     * constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AppConfigEntity {
        // Bit i set means the member at options index i has not been read yet. Starting at -1 sets
        // all 32 bits, but only the low 27 are ever cleared, so a complete object ends at
        // 0xf8000000 with the top five bits still set.
        var mask0 = -1
        // These locals start null and stay null for absent members. That null is then passed to
        // the defaults constructor, which ignores any argument whose mask bit is still set.
        var leaflet: EnabledEntity? = null
        var preorder: PreorderEntity? = null
        var mydrugs: MyDrugsEntity? = null
        var message: MessageEntity? = null
        var homepage: UrlEntity? = null
        var shop: UrlEntity? = null
        var chat: UrlEntity? = null
        var deliveryEntity: DeliveryEntity? = null
        var printMagazines: PrintMagazinesEntity? = null
        var facetime: FaceTimeEntity? = null
        var offers: EnabledEntity? = null
        var openingHours: EnabledEntity? = null
        var emergencyPharmacySearch: EnabledEntity? = null
        var interactionCheck: EnabledEntity? = null
        var serviceCatalogItems: EnabledEntity? = null
        var library: LibraryEntity? = null
        var qrCode: EnabledEntity? = null
        var languageSelection: EnabledEntity? = null
        var pharmacyInfo: EnabledEntity? = null
        var tracking: EnabledEntity? = null
        var splashScreen: EnabledEntity? = null
        var preorderBranches: PerorderBranchesEntity? = null
        var userInteractionBlockage: EnabledEntity? = null
        var email: EnabledEntity? = null
        var callback: EnabledEntity? = null
        var pharmacyPhoto: UrlEntity? = null
        var medicationScan: EnabledEntity? = null
        // beginObject throws if the next token is not an object, so a JSON null or an array at
        // this position fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // in the list.
            when (reader.selectName(options)) {
                0 -> {
                    leaflet = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leaflet",
                            "leaflet", reader)

                    // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe. Each later branch clears
                    // its own index bit the same way, so the mask records exactly which members
                    // arrived.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    preorder = preorderEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preorder",
                            "preorder", reader)

                    // Clears bit 1; after leaflet and preorder have both been read, the mask is
                    // 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    mydrugs = myDrugsEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mydrugs",
                            "mydrugs", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    message = messageEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    homepage = urlEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homepage",
                            "homepage", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shop = urlEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop", "shop",
                            reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    chat = urlEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat",
                            reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // The error names deliveryEntity as the property and deliveryService as the
                    // JSON member, because the two differ.
                    deliveryEntity = deliveryEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryEntity",
                            "deliveryService", reader)

                    // Index 7 clears bit 7: 0xffffff7f is all ones except 0x80.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    printMagazines = printMagazinesEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printMagazines", "printMagazines", reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    facetime = faceTimeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facetime",
                            "facetime", reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    offers = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
                            "offers", reader)

                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    openingHours = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openingHours",
                            "openingHours", reader)

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    emergencyPharmacySearch = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emergencyPharmacySearch", "emergencyPharmacySearch", reader)

                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    interactionCheck = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interactionCheck", "interactionCheck", reader)

                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    serviceCatalogItems = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCatalogItems", "serviceCatalogItems", reader)

                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    library = libraryEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library",
                            "library", reader)

                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    qrCode = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode",
                            "qrCode", reader)

                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    languageSelection = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageSelection",
                            "languageSelection", reader)

                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    pharmacyInfo = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyInfo",
                            "pharmacyInfo", reader)

                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    tracking = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
                            "tracking", reader)

                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    splashScreen = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("splashScreen",
                            "splashScreen", reader)

                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    preorderBranches = perorderBranchesEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preorderBranches", "preorderBranches", reader)

                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    userInteractionBlockage = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInteractionBlockage", "userInteractionBlockage", reader)

                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    email = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)

                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    callback = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callback",
                            "callback", reader)

                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    pharmacyPhoto = urlEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyPhoto", "pharmacyPhoto", reader)

                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    medicationScan = enabledEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicationScan", "medicationScan", reader)

                    // Bit 26 is the highest bit cleared. With all 27 branches taken, the mask is
                    // -1 with bits 0 through 26 cleared, which is 0xf8000000.
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // an unknown member does not stop the read unless the reader is set to fail on
                    // unknown names.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // All 27 properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xf8000000.toInt()) {
            // None of these casts can fail. A cleared bit means its branch ran, and each branch
            // throws rather than assign null, so every local here holds a value.
            return AppConfigEntity(
                    leaflet = leaflet as EnabledEntity,
                    preorder = preorder as PreorderEntity,
                    mydrugs = mydrugs as MyDrugsEntity,
                    message = message as MessageEntity,
                    homepage = homepage as UrlEntity,
                    shop = shop as UrlEntity,
                    chat = chat as UrlEntity,
                    deliveryEntity = deliveryEntity as DeliveryEntity,
                    printMagazines = printMagazines as PrintMagazinesEntity,
                    facetime = facetime as FaceTimeEntity,
                    offers = offers as EnabledEntity,
                    openingHours = openingHours as EnabledEntity,
                    emergencyPharmacySearch = emergencyPharmacySearch as EnabledEntity,
                    interactionCheck = interactionCheck as EnabledEntity,
                    serviceCatalogItems = serviceCatalogItems as EnabledEntity,
                    library = library as LibraryEntity,
                    qrCode = qrCode as EnabledEntity,
                    languageSelection = languageSelection as EnabledEntity,
                    pharmacyInfo = pharmacyInfo as EnabledEntity,
                    tracking = tracking as EnabledEntity,
                    splashScreen = splashScreen as EnabledEntity,
                    preorderBranches = preorderBranches as PerorderBranchesEntity,
                    userInteractionBlockage = userInteractionBlockage as EnabledEntity,
                    email = email as EnabledEntity,
                    callback = callback as EnabledEntity,
                    pharmacyPhoto = pharmacyPhoto as UrlEntity,
                    medicationScan = medicationScan as EnabledEntity
            )
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<AppConfigEntity> = this.constructorRef ?:
            AppConfigEntity::class.java.getDeclaredConstructor(EnabledEntity::class.java,
                PreorderEntity::class.java, MyDrugsEntity::class.java,
                MessageEntity::class.java, UrlEntity::class.java,
                UrlEntity::class.java, UrlEntity::class.java,
                DeliveryEntity::class.java, PrintMagazinesEntity::class.java,
                FaceTimeEntity::class.java, EnabledEntity::class.java,
                EnabledEntity::class.java, EnabledEntity::class.java,
                EnabledEntity::class.java, EnabledEntity::class.java,
                LibraryEntity::class.java, EnabledEntity::class.java,
                EnabledEntity::class.java, EnabledEntity::class.java,
                EnabledEntity::class.java, EnabledEntity::class.java,
                PerorderBranchesEntity::class.java, EnabledEntity::class.java,
                EnabledEntity::class.java, EnabledEntity::class.java,
                UrlEntity::class.java, EnabledEntity::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the lookup so later calls with missing members skip
                // getDeclaredConstructor. The parameter list is the 27 property types in order,
                // then the primitive int mask, then the marker type.
                this.constructorRef = it     }
            // Arguments follow property order, then mask0, then null for the marker parameter. For
            // example, an object holding only leaflet gives mask 0xfffffffe, so leaflet comes from
            // its argument and the other 26 properties come from their defaults.
            return localConstructor.newInstance(
                leaflet,
                preorder,
                mydrugs,
                message,
                homepage,
                shop,
                chat,
                deliveryEntity,
                printMagazines,
                facetime,
                offers,
                openingHours,
                emergencyPharmacySearch,
                interactionCheck,
                serviceCatalogItems,
                library,
                qrCode,
                languageSelection,
                pharmacyInfo,
                tracking,
                splashScreen,
                preorderBranches,
                userInteractionBlockage,
                email,
                callback,
                pharmacyPhoto,
                medicationScan,
                mask0,
                null)
        }
    }

    /**
     * Writes every property in options order and never omits one. Each nested value is handed to
     * its delegate as it is. A null value is rejected here; Moshi's nullSafe wrapper is the way to
     * accept nullable values.
     */
    override fun toJson(writer: JsonWriter, value: AppConfigEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaflet")
        enabledEntityAdapter.toJson(writer, value.leaflet)
        writer.name("preorder")
        preorderEntityAdapter.toJson(writer, value.preorder)
        writer.name("mydrugs")
        myDrugsEntityAdapter.toJson(writer, value.mydrugs)
        writer.name("message")
        messageEntityAdapter.toJson(writer, value.message)
        writer.name("homepage")
        urlEntityAdapter.toJson(writer, value.homepage)
        writer.name("shop")
        urlEntityAdapter.toJson(writer, value.shop)
        writer.name("chat")
        urlEntityAdapter.toJson(writer, value.chat)
        // The deliveryEntity property is written under deliveryService, matching index 7 in
        // options, so this output reads back into the same field.
        writer.name("deliveryService")
        deliveryEntityAdapter.toJson(writer, value.deliveryEntity)
        writer.name("printMagazines")
        printMagazinesEntityAdapter.toJson(writer, value.printMagazines)
        writer.name("facetime")
        faceTimeEntityAdapter.toJson(writer, value.facetime)
        writer.name("offers")
        enabledEntityAdapter.toJson(writer, value.offers)
        writer.name("openingHours")
        enabledEntityAdapter.toJson(writer, value.openingHours)
        writer.name("emergencyPharmacySearch")
        enabledEntityAdapter.toJson(writer, value.emergencyPharmacySearch)
        writer.name("interactionCheck")
        enabledEntityAdapter.toJson(writer, value.interactionCheck)
        writer.name("serviceCatalogItems")
        enabledEntityAdapter.toJson(writer, value.serviceCatalogItems)
        writer.name("library")
        libraryEntityAdapter.toJson(writer, value.library)
        writer.name("qrCode")
        enabledEntityAdapter.toJson(writer, value.qrCode)
        writer.name("languageSelection")
        enabledEntityAdapter.toJson(writer, value.languageSelection)
        writer.name("pharmacyInfo")
        enabledEntityAdapter.toJson(writer, value.pharmacyInfo)
        writer.name("tracking")
        enabledEntityAdapter.toJson(writer, value.tracking)
        writer.name("splashScreen")
        enabledEntityAdapter.toJson(writer, value.splashScreen)
        writer.name("preorderBranches")
        perorderBranchesEntityAdapter.toJson(writer, value.preorderBranches)
        writer.name("userInteractionBlockage")
        enabledEntityAdapter.toJson(writer, value.userInteractionBlockage)
        writer.name("email")
        enabledEntityAdapter.toJson(writer, value.email)
        writer.name("callback")
        enabledEntityAdapter.toJson(writer, value.callback)
        writer.name("pharmacyPhoto")
        urlEntityAdapter.toJson(writer, value.pharmacyPhoto)
        writer.name("medicationScan")
        enabledEntityAdapter.toJson(writer, value.medicationScan)
        writer.endObject()
    }

    /**
     * 59 is the initial StringBuilder capacity and equals the exact length of the text built: 21
     * characters for the prefix, 21 for PharmacyDetailsEntity, 1 for the dot, 15 for
     * AppConfigEntity and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.AppConfigEntity").append(')')
        }
}
