/*
 * Holds the pharmacy's 28 feature parts, built either from the API's AppConfigEntity or from a
 * Parcel, and derives the navigation drawer switches from them. Parceling is written by hand:
 * writeToParcel writes each part as a Parcelable in constructor order, and CREATOR reads them back
 * in that same order. Adding, removing or reordering a property therefore needs the same change in
 * three places: the primary constructor, the list in writeToParcel and the chain of read() calls
 * in createFromParcel. A mismatch shifts every later part and breaks unparcelling.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The pharmacy's feature flags, as its details' appConfig gives them: which screens, drawer entries
 * and contact ways the app offers for this pharmacy.
 */
@Keep
data class PharmacyAppConfig(
    val leaflet: Leaflet,
    val preorder: Preorder,
    val mydrugs: MyDrugs,
    val message: Message,
    val homepage: Homepage,
    val shop: Shop,
    val chat: Chat,
    val deliveryService: DeliveryService,
    val printMagazines: PrintMagazines,
    val facetime: Facetime,
    val specialOffers: SpecialOffers,
    val openingHours: OpeningHoursWidget,
    val emergencyPharmacySearch: EmergencyPharmacySearch,
    val interactionCheck: InteractionCheck,
    val serviceCatalogItems: ServiceCatalogItems,
    val advice: Advice,
    val news: News,
    val qrCode: QrCode,
    val languageSelection: LanguageSelection,
    val pharmacyInfo: PharmacyInfo,
    val tracking: Tracking,
    val splashScreen: SplashScreen,
    val preorderBranches: PreorderBranches,
    val userInteractionBlockage: UserInteractionBlockage,
    val email: Email,
    val callback: Callback,
    val pharmacyPhoto: PharmacyPhoto,
    val medicationScan: MedicationScan
) : Parcelable {

    /** The library's news switch decides the news entry; the splash screen has no images here. */
    constructor(entity: PharmacyDetailsEntity.AppConfigEntity) : this(
        leaflet = Leaflet(entity.leaflet.enabled),
        preorder = Preorder(entity.preorder.enabled, entity.preorder.preorderEmail, null),
        mydrugs = MyDrugs(entity.mydrugs.enabled, entity.mydrugs.reminderEnabled),
        message = Message(entity.message.enabled, entity.message.text),
        homepage = Homepage(entity.homepage.enabled),
        shop = Shop(entity.shop.enabled, entity.shop.url),
        chat = Chat(entity.chat.enabled, entity.chat.url),
        deliveryService = DeliveryService(entity.deliveryEntity.enabled, entity.deliveryEntity.termsAndConditions),
        printMagazines = PrintMagazines(entity.printMagazines.enabled, entity.printMagazines.previewEnabled, entity.printMagazines.reservationEnabled),
        facetime = Facetime(entity.facetime.enabled, entity.facetime.contact),
        specialOffers = SpecialOffers(entity.offers.enabled),
        openingHours = OpeningHoursWidget(entity.openingHours.enabled),
        emergencyPharmacySearch = EmergencyPharmacySearch(entity.emergencyPharmacySearch.enabled),
        interactionCheck = InteractionCheck(entity.interactionCheck.enabled),
        serviceCatalogItems = ServiceCatalogItems(entity.serviceCatalogItems.enabled),
        advice = Advice(entity.library),
        news = News(entity.library.newsEnabled),
        qrCode = QrCode(entity.qrCode.enabled),
        languageSelection = LanguageSelection(entity.languageSelection.enabled),
        pharmacyInfo = PharmacyInfo(entity.pharmacyInfo.enabled),
        tracking = Tracking(entity.tracking.enabled),
        splashScreen = SplashScreen(entity.splashScreen.enabled, null),
        preorderBranches = PreorderBranches(entity.preorderBranches),
        userInteractionBlockage = UserInteractionBlockage(entity.userInteractionBlockage.enabled),
        email = Email(entity.email.enabled),
        callback = Callback(entity.callback.enabled),
        pharmacyPhoto = PharmacyPhoto(entity.pharmacyPhoto.enabled, entity.pharmacyPhoto.url),
        medicationScan = MedicationScan(entity.medicationScan.enabled)
    )

    /** The pharmacy's services entry needs its service catalogue. */
    val isPharmacyServicesNavDrawerEnabled: Boolean get() = serviceCatalogItems.enabled

    /**
     * The shop entry depends only on the shop switch; the shop url is not checked here.
     */
    val isShopNavDrawerEnabled: Boolean get() = shop.enabled

    /**
     * The offers entry follows specialOffers, which the entity constructor fills from the entity's
     * offers part.
     */
    val isOffersNavDrawerEnabled: Boolean get() = specialOffers.enabled

    /** The library entry follows the library switch of the config. */
    val isLibraryNavDrawerEnabled: Boolean
        get() = advice.enabled

    /** Calling needs the callback feature; a tablet, which does not dial, also needs the e-mail. */
    fun isPhoneNavDrawerEnabled(isTablet: Boolean): Boolean = callback.enabled && (!isTablet || email.enabled)

    override fun describeContents(): Int = 0

    /**
     * writeParcelable records each part's class name before its contents, which readParcelable
     * needs to rebuild the part; the list order must match the constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(leaflet, preorder, mydrugs, message, homepage, shop, chat, deliveryService, printMagazines,
            facetime, specialOffers, openingHours, emergencyPharmacySearch, interactionCheck, serviceCatalogItems,
            advice, news, qrCode, languageSelection, pharmacyInfo, tracking, splashScreen, preorderBranches,
            userInteractionBlockage, email, callback, pharmacyPhoto, medicationScan
        ).forEach { parcel.writeParcelable(it, flags) }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<PharmacyAppConfig> {
        /** Reads the parts in the order writeToParcel wrote them. */
        override fun createFromParcel(parcel: Parcel): PharmacyAppConfig {
            // Resolves each part's class through this class's loader; the !! throws if a slot was
            // written as null or cannot be read.
            fun <T : Parcelable> read(): T = parcel.readParcelable<T>(PharmacyAppConfig::class.java.classLoader)!!
            // Each read() takes its type from the constructor parameter in its position, so the
            // first becomes Leaflet and the last MedicationScan. A part read out of order fails
            // with a ClassCastException when it is passed to the constructor.
            return PharmacyAppConfig(read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                read(), read(), read(), read(), read())
        }

        override fun newArray(size: Int): Array<PharmacyAppConfig?> = arrayOfNulls(size)
    }
}
