/*
 * Builds a DeveloperViewModel from an InfoListSingle, a PharmacyStorageUpdateScheduler and a
 * ScheduleRemindersCompletable, resolving all three providers on each get. When the completable
 * provider is a ScheduleFactory, each view model also gets its own freshly built completable and
 * new use cases with it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyStorageUpdateScheduler;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.InfoListSingle;

import javax.inject.Provider;

public final class SchedulePlanFactory implements Factory<DeveloperViewModel> {
    private final Provider<InfoListSingle> infoListSingle;

    private final Provider<PharmacyStorageUpdateScheduler> pharmacyStorageUpdateScheduler;

    /**
     * Held as a Provider rather than a value, so the completable is not built until get asks for
     * it.
     */
    private final Provider<ScheduleRemindersCompletable> scheduleRemindersCompletable;

    public SchedulePlanFactory(Provider<InfoListSingle> infoListSingle,
            Provider<PharmacyStorageUpdateScheduler> pharmacyStorageUpdateScheduler,
            Provider<ScheduleRemindersCompletable> scheduleRemindersCompletable) {
        this.infoListSingle = infoListSingle;
        this.pharmacyStorageUpdateScheduler = pharmacyStorageUpdateScheduler;
        this.scheduleRemindersCompletable = scheduleRemindersCompletable;
    }

    public static SchedulePlanFactory create(Provider<InfoListSingle> infoListSingle,
            Provider<PharmacyStorageUpdateScheduler> pharmacyStorageUpdateScheduler,
            Provider<ScheduleRemindersCompletable> scheduleRemindersCompletable) {
        return new SchedulePlanFactory(infoListSingle, pharmacyStorageUpdateScheduler, scheduleRemindersCompletable);
    }

    public static DeveloperViewModel newInstance(InfoListSingle infoListSingle,
            PharmacyStorageUpdateScheduler pharmacyStorageUpdateScheduler,
            ScheduleRemindersCompletable scheduleRemindersCompletable) {
        return new DeveloperViewModel(infoListSingle, pharmacyStorageUpdateScheduler, scheduleRemindersCompletable);
    }

    @Override
    public DeveloperViewModel get() {
        // The argument order matches the DeveloperViewModel constructor: info list, storage
        // scheduler, then reminders.
        return newInstance(infoListSingle.get(), pharmacyStorageUpdateScheduler.get(), scheduleRemindersCompletable.get());
    }
}
