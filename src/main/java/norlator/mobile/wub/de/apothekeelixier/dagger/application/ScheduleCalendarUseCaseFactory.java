/*
 * Supplies a ScheduleCalendarUseCase by passing a WorkManager to
 * ReminderUseCaseModule.createScheduleCalendarUseCase. The module is held for the factory's
 * lifetime, while the WorkManager comes from the provider.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase;

import javax.inject.Provider;

/**
 * Built from the androidx.work.WorkManager supplied by workManagerProvider, which is resolved afresh on each
 * get().
 */
public final class ScheduleCalendarUseCaseFactory implements Factory<ScheduleCalendarUseCase> {
    private final ReminderUseCaseModule module;
    private final Provider<androidx.work.WorkManager> workManagerProvider;

    public ScheduleCalendarUseCaseFactory(ReminderUseCaseModule module,
        Provider<androidx.work.WorkManager> workManagerProvider) {
        this.module = module;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public ScheduleCalendarUseCase get() {
        return createScheduleCalendarUseCase(module, workManagerProvider.get());
    }

    /**
     * Wraps the module and provider without calling either, so building the factory does not
     * require a WorkManager to be available yet.
     */
    public static ScheduleCalendarUseCaseFactory create(ReminderUseCaseModule module,
        Provider<androidx.work.WorkManager> workManagerProvider) {
        return new ScheduleCalendarUseCaseFactory(module, workManagerProvider);
    }

    public static ScheduleCalendarUseCase createScheduleCalendarUseCase(
        ReminderUseCaseModule instance, androidx.work.WorkManager workManager) {
        // Static, so code that already holds a WorkManager can call it directly; a null result
        // throws a NullPointerException.
        return Preconditions.checkNotNull(instance.createScheduleCalendarUseCase(workManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
