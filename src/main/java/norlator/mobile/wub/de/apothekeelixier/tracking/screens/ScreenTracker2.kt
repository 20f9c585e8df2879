/*
 * Wraps the analytics tracker so the app can send named screen views and gestures only while
 * tracking is switched on in the pharmacy's app configuration and the user has opted in.
 * initTracking, subscribeTrackingState or observeTrackingState read that configuration from
 * PharmacyManager and then call setTrackerActive. setTrackerActive creates or drops the tracker
 * instance and persists the opt-in flag in TrackingPreferences. Every show… method builds a Screen
 * through createScreen and passes it to sendTrackingEvent, which first attaches launch averages
 * per day, week and month. While the tracker field is null, createScreen returns null, so those
 * methods send nothing and return null.
 */
package norlator.mobile.wub.de.apothekeelixier.tracking.screens

import android.app.Activity
import android.content.Context
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Gesture
import com.atinternet.tracker.Screen
import com.atinternet.tracker.Tracker
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.tracking.model.PeriodType
import norlator.mobile.wub.de.apothekeelixier.tracking.preferences.TrackingPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * The tracker, pharmacy details and subscription fields are plain vars with no synchronisation.
 * They are written both from direct calls and from Rx success callbacks.
 */
class ScreenTracker2(private val trackingRepo: TrackingPreferences, private val pharmacyManager: PharmacyManager,
                     private val appContext: Context) {

    /**
     * Non-null only between setTrackerActive(true) and setTrackerActive(false). Most other methods
     * reach it through safe calls, so they do nothing while it is null.
     */
    private var tracker: Tracker? = null
    /**
     * Holds the last pharmacy passed to setPharmacy. It stays null until then, and
     * getPharmacyDetails returns null meanwhile.
     */
    private var pharmacyDetails: PharmacyDetails? = null
    /**
     * Starts as an already-disposed Disposable, so the first dispose() call is a no-op and no null
     * check is needed. initTracking and subscribeTrackingState share this field, so starting one
     * cancels a pending run of the other.
     */
    private var trackingSubscription: Disposable = Disposables.disposed()

    init {
        // Gives the pharmacy manager a reference back to this object during construction, before
        // any tracker exists.
        pharmacyManager.tracker = this
    }

    //----------------------------------------------------------------------------------------------
    // Public/Internal API


    /**
     * Creates the default tracker and opts in, or destroys the current tracker and opts out.
     */
    private fun setTrackerActive(active: Boolean, activityContext: Activity?) {
        // Activation replaces any existing reference with the library's default tracker.
        // Deactivation requires a tracker to exist and throws otherwise; that exception surfaces
        // as an error in the Rx chains that call this method.
        if (active) {
            Logger.logVerbose("Assigning default tracker instance")
            tracker = ATInternet.getInstance().defaultTracker
            if (!AppStorage.isAvo()) {
                // The site override is applied only when AppStorage.isAvo() is false; otherwise
                // the default tracker keeps its own configuration. The number is passed as given.
                tracker?.configuration?.put("site", 610197)
            }
            // Clears the library-level opt-out before the user's opt-in flag is persisted.
            ATInternet.optOut(appContext, false)
            trackingRepo.setTrackingEnabled(true)
            // This must follow setTrackingEnabled(true), because updateListener returns early
            // while the stored flag is false. With the flag set and trackingAllowed false, it
            // removes any listener the default tracker already has.
            updateListener(false)
        } else {
            Logger.logVerbose("Destroying current tracker instance")
            if (tracker != null) {
                // Opts out at library level before dropping the reference. Afterwards the stored
                // flag, the library state and the null tracker all agree.
                ATInternet.optOut(appContext, true)
                tracker = null
                trackingRepo.setTrackingEnabled(false)
            } else {
                throw IllegalArgumentException("Attempt to destroyTracker while it wasn't ever created!")
            }
        }
    }

    //Sending tracking events:
    fun sendTrackingEvent(trackingObject: Any) {
        //Updating per period launch counts:
        tracker?.CustomObjects()?.add(mutableMapOf("day_launches" to mutableMapOf("ldc" to getPeriodLaunchCount(PeriodType.PER_DAY).toString()),
                "week_launches" to mutableMapOf("lwc" to getPeriodLaunchCount(PeriodType.PER_WEEK).toString()),
                "month_launches" to mutableMapOf("lmc" to getPeriodLaunchCount(PeriodType.PER_MONTH).toString())))
                ?: Logger.logDebug("Failed to add custom_lifecycle params to tracked event= ${trackingObject.javaClass.simpleName}")

        // The launch averages are added before dispatch so they accompany this event. If the
        // tracker is null or add returns null, only a debug line is logged and dispatch still goes
        // ahead. Screen objects are sent as a view and Gesture objects as a navigation; any other
        // type is logged and dropped.
        when (trackingObject) {
            is Screen -> {
                trackingObject.sendView()
            }
            is Gesture -> {
                trackingObject.sendNavigation()
            }
            else -> Logger.logInfo("Can't doSendTrackingEvent -> Unsupported trackingObject= ${trackingObject.javaClass}")
        }
    }

    /**
     * Emits true only if both the configuration master switch and the stored user opt-in are true.
     * Any error while loading the pharmacy becomes false, so a failed lookup leaves tracking off
     * instead of failing the caller.
     */
    private fun isTrackingEnabled(): Single<Boolean> {
        // If master switch is turned on and user opted in for tracking
        return pharmacyManager.pharmacy.map { master -> master.appConfig.tracking.enabled && trackingRepo.isTrackingEnabled() }
                .onErrorReturn { false }
    }

    //----------------------------------------------------------------------------------------------
    // Support methods

    fun getPeriodLaunchCount(perPeriod: PeriodType) = trackingRepo.getLaunchCount().toLong() / (when (perPeriod) {
        // Averages the stored launch count over the whole periods elapsed since the first launch,
        // using integer division. The +1 counts the current period, so on the first day between()
        // is 0 and the divisor is 1 instead of zero. Example: 30 launches with the first launch 9
        // days ago gives 30/(9+1)=3 per day, 30/(1+1)=15 per week and 30/(0+1)=30 per month.
        PeriodType.PER_DAY -> ChronoUnit.DAYS
        PeriodType.PER_WEEK -> ChronoUnit.WEEKS
        PeriodType.PER_MONTH -> ChronoUnit.MONTHS
    }.between(trackingRepo.getFirstLaunchDate(), LocalDate.now()) + 1L)

    /**
     * Creates screen object with the right levels and if provided <chapters> also children
     */
    fun createScreen(screenName: String, level: Int, vararg chapters: String): Screen? {
        // Returns null when there is no tracker. It also returns null when more than three
        // chapters are given, because the when only maps zero to three chapters onto Screens().add
        // overloads.
        val screens = tracker?.Screens()
        var screen = when (chapters.size) {
            0 -> screens?.add(screenName)
            1 -> screens?.add(screenName, chapters[0])
            2 -> screens?.add(screenName, chapters[0], chapters[1])
            3 -> screens?.add(screenName, chapters[0], chapters[1], chapters[2])
            else -> null
        }
        // Every created screen gets level2 set from the argument, so no screen leaves this method
        // without a level.
        screen?.level2 = level
        return screen
    }

    /**
     * Creates the tracker if none exists yet and tracking is enabled
     */
    fun initTracking(activity: Activity) {

        // Once a tracker exists, repeated calls do nothing.
        if (tracker != null) {
            return
        }

        // Cancels any in-flight initTracking or subscribeTrackingState chain, so two results
        // cannot race to set the tracker.
        trackingSubscription.dispose()

        trackingSubscription = isTrackingEnabled()
                .ioMain()
                .subscribe({ isEnabled ->
                    if (isEnabled) {
                        // A true result only activates the tracker. A false result leaves the
                        // tracker null and skips setTrackerActive(false), which would throw when
                        // no tracker exists.
                        setTrackerActive(true, activity)
                    }
                }, {
                    // isTrackingEnabled already maps lookup errors to false, so this handler
                    // mainly catches exceptions thrown later, such as from setTrackerActive.
                    Logger.logDebug("Failed to initialize tracker due to error= ${it.message}")
                })
    }

    /**
     * Fire-and-forget variant: this object owns the subscription and replaces any previous one, so
     * only the latest requested state is applied.
     */
    fun subscribeTrackingState(active: Boolean, activity: Activity?) {
        trackingSubscription.dispose()

        trackingSubscription = pharmacyManager.pharmacy
                .map { master ->
                    master.appConfig.tracking.enabled.also { enabled ->
                        if (!enabled)
                            // Throwing inside map turns the Single into an error. doOnSuccess is
                            // then skipped, so the state stays unchanged while the configuration
                            // switch is off.
                            throw IllegalArgumentException("Setting tracking ON/OFF is only allowed when the feature is enabled in appConfig!")
                    }
                }
                .ioMain()
                .doOnSuccess { _ ->
                    setTrackerActive(active, activity)
                }
                .subscribe({ _ -> }, {
                    // Also receives the exception that setTrackerActive throws when asked to
                    // deactivate while no tracker exists.
                    Logger.logDebug("Failed to set tracking state due to error= ${it.message}")
                })
    }

    /**
     * Nothing happens until the caller subscribes, and the caller owns that subscription. Errors,
     * including the configuration check and setTrackerActive failures, reach the caller instead of
     * being logged. On success the emitted value is the configuration flag, which by then is
     * always true.
     */
    fun observeTrackingState(active: Boolean, activity: Activity?): Single<Boolean> {
        return pharmacyManager.pharmacy
                .map { master ->
                    master.appConfig.tracking.enabled.also { enabled ->
                        if (!enabled)
                            throw IllegalArgumentException("Setting tracking ON/OFF is only allowed when the feature is enabled in appConfig!")
                    }
                }
                .ioMain()
                .doOnSuccess {
                    // Runs once per subscription, so each subscriber applies the requested state
                    // again.
                    setTrackerActive(active, activity)
                }
    }

    /**
     * Makes the tracker's listener match trackingAllowed: true installs the default listener and
     * false removes it. It does nothing while the stored opt-in flag is false. The next two checks
     * skip the call when the listener is already in the requested state.
     */
    fun updateListener(trackingAllowed: Boolean) {
        if (!trackingRepo.isTrackingEnabled()) {
            return
        }

        if (trackingAllowed && tracker?.listener != null) {
            return
        }

        if (!trackingAllowed && tracker?.listener == null) {
            return
        }

        if (trackingAllowed) {
            tracker?.setDefaultListener()
        } else {
            // setTrackerActive(true) relies on this branch, through updateListener(false), to
            // clear the default tracker's listener.
            tracker?.setListener(null)
        }
    }

    /**
     * Each call with a stored pharmacy also sends a level-1 screen named after that pharmacy, so
     * it is not a pure getter. With no stored pharmacy it returns null and sends nothing.
     */
    fun getPharmacyDetails(): PharmacyDetails? {

        return this.pharmacyDetails?.apply {
            createScreen(this.name, 1)?.also {
                sendTrackingEvent(it)
            }
        }
    }

    fun setPharmacy(pharmacy: PharmacyDetails) {
        // Stored before the tracker check, so getPharmacyDetails can return it even while tracking
        // is off.
        this.pharmacyDetails = pharmacy

        val customObjectMap = mutableMapOf<String, Any?>()
        customObjectMap["Apotheken-ID"] = pharmacy.customerNumber
        customObjectMap["Apotheken-Kennung"] = pharmacy.name
        // When no tracker exists yet, only the field is updated. This method does not attach the
        // map later once a tracker is created.
        tracker?.CustomObjects()?.add(customObjectMap)
    }

    fun isTrackingOptedIn(): Boolean {
        return trackingRepo.isTrackingEnabled()
    }

    /**
     * Only records that the consent prompt was shown; the opt-in flag itself is written by
     * setTrackerActive.
     */
    fun optInTracking() {
        trackingRepo.setPromptShown(true)
    }

    /**
     * Reads the same flag that optInTracking sets, so consent counts as pending until that call.
     */
    fun isConsentPending(): Boolean {
        return !trackingRepo.isPromptShown()
    }

    //----------------------------------------------------------------------------------------------
    // Tracking events

    //-------------------------------------- Angebote

    fun showOffers(): Screen? {

        // Each show… method follows one pattern: build a screen with a fixed name and level, send
        // it if one was built, and return it. Each returns null when no tracker exists.
        return createScreen("Angebote", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showOfferReservation(): Screen? {
        return createScreen("Angebote_reservieren", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Meine Arzneimittel

    fun showMyMedicines(): Screen? {
        return createScreen("Meine_Arzneimittel", 12)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMedicineDetails(): Screen? {
        return createScreen("Medikament_Details", 12)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMedicineAdded(): Screen? {
        return createScreen("Medikament_hinzugefuegt", 12)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMedicineReservation(): Screen? {
        return createScreen("Medikament_reservieren", 12)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMedicineReminder(): Screen? {
        return createScreen("Medikament_erinnern", 12)?.also {
            sendTrackingEvent(it)
        }
    }

    //------------------ Erinnerungen

    fun showReminders(): Screen? {
        // Each reminder screen passes the same single chapter, which groups them together.
        return createScreen("Erinnerungen", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReminderSettings(): Screen? {
        return createScreen("Erinnerung_Einstellung", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showHourlyDoseReminder(): Screen? {
        return createScreen("Dosis-Stuendlich", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showDoseTimeReminder(): Screen? {
        return createScreen("Dosis-Zeitpunkt", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showStartDate(): Screen? {
        return createScreen("Start-Datum", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReorderReminder(): Screen? {
        return createScreen("Nachkauf", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReminderSave(): Screen? {
        return createScreen("Erinnerung_speichern", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReminderEnd(): Screen? {
        return createScreen("Ende", 12, "Erinnerungen")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Notdienste

    fun showEmergencyService(): Screen? {
        return createScreen("Notdienste", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Kontakt aufnehmen

    fun showEmail(): Screen? {
        // This E-Mail screen has level 16 and no chapter, which sets it apart from the E-Mail
        // screens under Meine_Daten and Reservierung.
        return createScreen("E-Mail", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showPhoneCall(): Screen? {
        return createScreen("Telefonanruf", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Gesundheitsmagazine

    fun showHealthMagazines(): Screen? {

        return createScreen("Gesundheitsmagazine", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Apotheken Ansprechpartner

    fun showPharmacyReselection(): Screen? {
        return createScreen("Neuauswahl_Apotheke", 17)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMapAndDirections(): Screen? {
        return createScreen("Karte_und_Anfahrt", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Serviceleistungen

    fun showServices(): Screen? {

        return createScreen("Serviceleistungen", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Meine Daten

    fun showMyData(): Screen? {
        return createScreen("Meine_Daten", 17)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMyDataName(): Screen? {
        // Screen names such as Name, Telefon and E-Mail are reused under the Meine_Daten and
        // Reservierung chapters; only the chapter tells them apart.
        return createScreen("Name", 12, "Meine_Daten")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMyDataPhone(): Screen? {
        return createScreen("Telefon", 12, "Meine_Daten")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMyDataEmail(): Screen? {
        return createScreen("E-Mail", 12, "Meine_Daten")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMyDataHealthInsuranceNames(): Screen? {
        return createScreen("Krankenkassennamen", 12, "Meine_Daten")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMyDataHealthInsuranceNumber(): Screen? {
        return createScreen("Krankenkassennummer", 12, "Meine_Daten")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showMyDataCoPayment(): Screen? {
        return createScreen("Zuzahlung", 12, "Meine_Daten")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Reservierung

    fun showReservation(): Screen? {
        // Reservierung itself has no chapter, while the sub-screens below pass Reservierung as
        // their chapter.
        return createScreen("Reservierung", 12)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationName(): Screen? {
        return createScreen("Name", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationPhone(): Screen? {
        return createScreen("Telefon", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationEmail(): Screen? {
        return createScreen("E-Mail", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationDate(): Screen? {
        return createScreen("Datum", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationTime(): Screen? {
        return createScreen("Uhrzeit", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationNote(): Screen? {
        return createScreen("Notiz", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationHealthInsuranceNames(): Screen? {
        return createScreen("Krankenkassennamen", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationHealthInsuranceNumber(): Screen? {
        return createScreen("Krankenkassennummer", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationCoPayment(): Screen? {
        return createScreen("Zuzahlung", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationCompletion(): Screen? {
        return createScreen("Reservierung_abschliessen", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationDetails(): Screen? {
        return createScreen("Reservierungsdetails", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationEdit(): Screen? {
        return createScreen("Bearbeite_Reservierung", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showReservationSuccess(): Screen? {
        return createScreen("Reservierung_erfolgreich", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showNewReservation(): Screen? {
        return createScreen("Neue_Reservierung", 12, "Reservierung")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Settings

    fun showImport(): Screen? {
        // Most settings-related screens use level 15, while Einstellungen and Nutzungsdaten use
        // 16.
        return createScreen("Import", 15)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showExport(): Screen? {
        return createScreen("Export", 15)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showImprint(): Screen? {
        return createScreen("Impressum", 15)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showPrivacy(): Screen? {
        return createScreen("Datenschutz", 15)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showRating(): Screen? {
        return createScreen("Bewertung", 15)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showRatingNeverAsk(): Screen? {
        // The four rating outcomes share one screen name and level and differ only in the chapter
        // string.
        return createScreen("Bewertung_abgegeben", 15, "Nicht mehr fragen")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showRatingLike(): Screen? {
        return createScreen("Bewertung_abgegeben", 15, "Gefällt mir")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showRatingDislike(): Screen? {
        return createScreen("Bewertung_abgegeben", 15, "Gefällt mir nicht")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showRatingLater(): Screen? {
        return createScreen("Bewertung_abgegeben", 15, "Nicht jetzt")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showFeedback(): Screen? {

        return createScreen("Feedback", 15)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showSettings(): Screen? {

        return createScreen("Einstellungen", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showBackupRestore(): Screen? {

        return createScreen("Sichern_und_Wiederherstellen", 15)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showUsageData(): Screen? {

        return createScreen("Nutzungsdaten", 16)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showPinSetup(): Screen? {
        // The PIN screens use level 17, as do Meine_Daten and Neuauswahl_Apotheke.
        return createScreen("PIN_einrichten", 17)?.also {
            sendTrackingEvent(it)
        }
    }

    fun showPinDisable(): Screen? {
        return createScreen("PIN_deaktivieren", 17)?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Check
    fun showInteractionResult(): Screen? {
        // All interaction-check screens use one chapter name, which is also the name of the check
        // screen itself.
        return createScreen("Wechselwirkung_Resultat", 12, "Wechselwirkungs-Check")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showInteractionDetails(): Screen? {
        return createScreen("Wechselwirkung_Details", 12, "Wechselwirkungs-Check")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showInteractionCheck(): Screen? {
        return createScreen("Wechselwirkungs-Check", 12, "Wechselwirkungs-Check")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showInteractionCheckEdit(): Screen? {
        return createScreen("Bearbeite_Wechselwirkungs-Check", 12, "Wechselwirkungs-Check")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showInteractionCheckRename(): Screen? {
        return createScreen("Umbenennen_Wechselwirkungs-Check", 12, "Wechselwirkungs-Check")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showInteractionCheckDisplay(): Screen? {
        return createScreen("Anzeige_Wechselwirkungs-Check", 12, "Wechselwirkungs-Check")?.also {
            sendTrackingEvent(it)
        }
    }

    fun showNewInteractionCheck(): Screen? {
        return createScreen("Neuer_Wechselwirkungs-Check", 12, "Wechselwirkungs-Check")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Ratgeber
    fun showAdviceOverview(): Screen? {
        // Uebersicht serves as the name of several overview screens; the chapters Ratgeber,
        // Laborwerte, Heilpflanzen and Glossar keep them apart.
        return createScreen("Uebersicht", 12, "Ratgeber")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Laborwerte
    fun showLabValuesOverview(): Screen? {
        return createScreen("Uebersicht", 12, "Laborwerte")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Heilpflanzen
    fun showMedicinalPlantsOverview(): Screen? {
        return createScreen("Uebersicht", 12, "Heilpflanzen")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Artikel

    fun trackArticleScreen(article: Article, articleClass: ArticleTypes, language: ArticleLanguageCodes) {

        // Only plant, glossary and lab-value articles produce a screen, at level 1 under their
        // chapter. Any other type yields null and nothing is sent. The article title, id and
        // language are added to the screen's own custom objects rather than the tracker's.
        when (articleClass) {

            (ArticleTypes.PLANT) -> createScreen(article.title, 1, "Heilpflanzen")

            (ArticleTypes.GLOSSARY) -> createScreen(article.title, 1, "Glossar")

            (ArticleTypes.LAB_VALUES) -> createScreen(article.title, 1, "Laborwerte")

            else -> null
        }?.also { screen ->
            screen.CustomObjects().add(mutableMapOf("Artikel-Titel" to article.title,
                    "Artikel-ID" to article.id,
                    "Language" to language.toString()))

            // sendTrackingEvent then also attaches the launch averages through the tracker.
            sendTrackingEvent(screen)
        }
    }

    //-------------------------------------- Glossar
    fun showGlossaryOverview(): Screen? {
        return createScreen("Uebersicht", 12, "Glossar")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Beipackzettel
    fun showPackageInsert(): Screen? {
        // The chapter and the screen name are both Beipackzettel.
        return createScreen("Beipackzettel", 12, "Beipackzettel")?.also {
            sendTrackingEvent(it)
        }
    }

    //-------------------------------------- Homepage

    fun showHomepage(): Screen? {
        // New screens added here should keep the createScreen-then-sendTrackingEvent pattern, so
        // they carry the launch averages and send nothing without a tracker.
        return createScreen("Homepage", 16)?.also {
            sendTrackingEvent(it)
        }
    }

}
