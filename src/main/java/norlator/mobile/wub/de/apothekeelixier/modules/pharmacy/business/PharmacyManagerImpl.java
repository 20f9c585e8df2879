/*
 * Supplies the user's pharmacy details and searches for emergency pharmacies. getPharmacy returns
 * cached details from the pharmacy repository. When nothing is cached, or a refresh is due and the
 * device is online, it first downloads texts into preferences. It then fetches the details for the
 * customer number in the saved pharmacy setup, stores them and clears the refresh flag. So
 * setPharmacySetup must have stored a setup before a remote fetch can succeed. An optional tracker
 * set through setTracker is told about every pharmacy that either getPharmacy overload emits.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business;

import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacyRepository;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints.DrugApiService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySetup;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacySearchResult;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.EmergencyPharmacySearchService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.PharmacySearchService;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;
import norlator.mobile.wub.de.apothekeelixier.utils.NotFoundException;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.HttpException;

public class PharmacyManagerImpl implements PharmacyManager {

    /**
     * Turns the calendar's time into a four-digit year, then a two-digit month and day separated
     * by hyphens, for both emergency searches.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);

    private final EmergencyPharmacySearchService emergencyPharmacySearchService;
    private final PharmacyRepository pharmacyStorage;
    private final PharmacySearchService pharmacySearchService;
    private final DrugApiService drugApiService;
    private final AppPreferences preferences;
    private final NetworkChecker networkMonitor;

    /**
     * Optional and mutable. When it is null, pharmacies are emitted without being tracked.
     */
    private ScreenTracker2 tracker;

    public PharmacyManagerImpl(PharmacySearchService pharmacySearchService, EmergencyPharmacySearchService emergencyPharmacySearchService,
                               DrugApiService drugApiService, PharmacyRepository pharmacyStorage, AppPreferences preferences,
                               NetworkChecker networkMonitor
    ) {
        this.pharmacySearchService = pharmacySearchService;
        this.emergencyPharmacySearchService = emergencyPharmacySearchService;
        this.drugApiService = drugApiService;
        this.pharmacyStorage = pharmacyStorage;
        this.preferences = preferences;
        this.networkMonitor = networkMonitor;
    }

    /**
     * Both storage calls are deferred into fromCallable, so storage is read only on subscription.
     * When no details are stored, the Maybe completes empty rather than failing.
     */
    private Maybe<PharmacyDetails> loadCachedPharmacy() {
        return Maybe.fromCallable(pharmacyStorage::hasPharmacyDetails)
            .flatMap((hasDetails) -> {
                if (hasDetails) {
                    return Maybe.fromCallable(pharmacyStorage::loadPharmacyDetails);
                } else {
                    return Maybe.empty();
                }
            });
    }

    /**
     * The texts are stored before the details request is made. The details are saved, and the
     * refresh flag cleared, only after that request succeeds. A failed fetch therefore leaves the
     * flag set, and the next call tries again. The setup is read inside flatMap, so if it is
     * missing the NullPointerException surfaces as an error in the Single.
     */
    private Single<PharmacyDetails> fetchAndStorePharmacy() {
        return drugApiService.getTexts()
            .flatMap((texts) -> {
                preferences.putTexts(texts);
                return getPharmacy(pharmacyStorage.loadPharmacySetup().getCustomerNumber());
            })
            .map(details -> {
                pharmacyStorage.savePharmacyDetails(details);
                preferences.setShouldRefreshPharmacy(false);
                return details;
            });
    }

    /**
     * Both conditions must hold. While offline, cached details are always used even when a refresh
     * is flagged.
     */
    private boolean canFetchRemotePharmacy() {
        return networkMonitor.isOnline() && preferences.shouldRefreshPharmacy();
    }

    @Override
    public PharmacyDetails getCachedPharmacy() {
        return pharmacyStorage.loadPharmacyDetails();
    }

    @Override
    public Single<List<EmergencyPharmacy>> getEmergencyPharmacies(double latitude, double longitude, Calendar calendar) {
        // The radius and count arguments are passed as fixed values. Only the results list is
        // unwrapped from the response.
        return emergencyPharmacySearchService
            .getEmergencyPharmacyList(latitude, longitude, DATE_FORMAT.format(calendar.getTime()), 100000, 10)
            .map(EmergencyPharmacySearchResult::getResults);
    }

    @Override
    public Single<List<EmergencyPharmacy>> getEmergencyPharmacies(String postalCode, Calendar calendar) {
        return emergencyPharmacySearchService
            .getEmergencyPharmacyList(postalCode, DATE_FORMAT.format(calendar.getTime()), 100000, 10)
            .map(EmergencyPharmacySearchResult::getResults);
    }

    /**
     * With no cached details, the remote fetch runs whether or not the device is online. Cases:
     * cached, online and refresh due leads to a fetch; cached and offline returns the cache;
     * nothing cached leads to a fetch.
     */
    @Override
    public Single<PharmacyDetails> getPharmacy() {
        // the cached pharmacy is used unless a refresh is due and the device is online
        return loadCachedPharmacy()
            .flatMap((details) -> {
                if (canFetchRemotePharmacy()) {
                    return Maybe.empty();
                } else {
                    return Maybe.just(details);
                }
            })
            .switchIfEmpty(fetchAndStorePharmacy())
            .doAfterSuccess(trackerCallback())
            .onErrorResumeNext((throwable) -> {
                // A 404 becomes a NotFoundException only when AppStorage reports isAvo. Every
                // other error, including storage failures from the cache read, is passed on
                // unchanged.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404 && AppStorage.INSTANCE.isAvo()) {
                    return Single.error(new NotFoundException(throwable));
                } else {
                    return Single.error(throwable);
                }
            });
    }

    @Override
    public Single<PharmacyDetails> getPharmacy(String pharmacyId) {
        // Fetches by id on every call and never reads or writes the cache. doOnSuccess notifies
        // the tracker before downstream observers, while the other overload notifies it after
        // them.
        return pharmacySearchService.getPharmacyDetails(pharmacyId)
            .map(pharmacyResponse -> new PharmacyDetails(pharmacyResponse.getPharmacy()))
            .doOnSuccess(trackerCallback());
    }

    @Override
    public PharmacySetup getPharmacySetup() {
        return pharmacyStorage.loadPharmacySetup();
    }

    @Override
    public ScreenTracker2 getTracker() {
        return tracker;
    }

    @Override
    public void setPharmacySetup(PharmacySetup pharmacySetup) {
        pharmacyStorage.savePharmacySetup(pharmacySetup);
    }

    @Override
    public void setTracker(ScreenTracker2 tracker) {
        this.tracker = tracker;
    }

    /**
     * The tracker field is read when a pharmacy is emitted, not when the stream is built. A
     * tracker set after subscription still receives the result.
     */
    private io.reactivex.functions.Consumer<PharmacyDetails> trackerCallback() {
        return (pharmacy) -> {
            if (tracker == null) return;
            tracker.setPharmacy(pharmacy);
        };
    }
}
