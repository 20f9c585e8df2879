/*
 * Supplies the ScheduleAlarmsUseCase interface by passing six resolved dependencies to
 * ReminderUseCaseModule.createScheduleAlarmsUseCase: a PermissionChecker, a
 * ReminderEnabledUseCase, a CancelAlarmsUseCase, an AlarmsRescheduleUseCase, a
 * GrantPermissionNotification and a ScheduleAlarmsUseCaseImpl. get() resolves every Provider in
 * that fixed order and hands the values with the held module to the static method, which
 * null-checks what the module returns.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AlarmsRescheduleUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CancelAlarmsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCaseImpl;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.GrantPermissionNotification;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.PermissionChecker;

import javax.inject.Provider;

/**
 * Holds one Provider per module argument plus the module itself. The constructor, create and the
 * static method all take them in the same order, so adding a dependency means changing all three
 * signatures and the argument list in get().
 */
public final class ScheduleAlarmsUseCaseFactory implements Factory<ScheduleAlarmsUseCase> {
    private final ReminderUseCaseModule module;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    private final Provider<ReminderEnabledUseCase> reminderEnabledProvider;
    private final Provider<CancelAlarmsUseCase> cancelAlarmsProvider;
    private final Provider<AlarmsRescheduleUseCase> alarmsRescheduleProvider;
    private final Provider<GrantPermissionNotification> grantPermissionProvider;
    /**
     * The implementation is passed to the module alongside the other use cases rather than
     * returned directly, so the module decides how they combine into the result.
     */
    private final Provider<ScheduleAlarmsUseCaseImpl> scheduleAlarmsImplProvider;

    public ScheduleAlarmsUseCaseFactory(ReminderUseCaseModule module,
        Provider<PermissionChecker> permissionCheckerProvider,
        Provider<ReminderEnabledUseCase> reminderEnabledProvider,
        Provider<CancelAlarmsUseCase> cancelAlarmsProvider,
        Provider<AlarmsRescheduleUseCase> alarmsRescheduleProvider,
        Provider<GrantPermissionNotification> grantPermissionProvider,
        Provider<ScheduleAlarmsUseCaseImpl> scheduleAlarmsImplProvider) {
        this.module = module;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.reminderEnabledProvider = reminderEnabledProvider;
        this.cancelAlarmsProvider = cancelAlarmsProvider;
        this.alarmsRescheduleProvider = alarmsRescheduleProvider;
        this.grantPermissionProvider = grantPermissionProvider;
        this.scheduleAlarmsImplProvider = scheduleAlarmsImplProvider;
    }

    @Override
    public ScheduleAlarmsUseCase get() {
        // Java evaluates these arguments left to right, so the providers are resolved in
        // declaration order, and each call to get() resolves all six again.
        return createScheduleAlarmsUseCase(module, permissionCheckerProvider.get(), reminderEnabledProvider.get(), cancelAlarmsProvider.get(), alarmsRescheduleProvider.get(), grantPermissionProvider.get(), scheduleAlarmsImplProvider.get());
    }

    public static ScheduleAlarmsUseCaseFactory create(ReminderUseCaseModule module,
        Provider<PermissionChecker> permissionCheckerProvider,
        Provider<ReminderEnabledUseCase> reminderEnabledProvider,
        Provider<CancelAlarmsUseCase> cancelAlarmsProvider,
        Provider<AlarmsRescheduleUseCase> alarmsRescheduleProvider,
        Provider<GrantPermissionNotification> grantPermissionProvider,
        Provider<ScheduleAlarmsUseCaseImpl> scheduleAlarmsImplProvider) {
        return new ScheduleAlarmsUseCaseFactory(module, permissionCheckerProvider, reminderEnabledProvider, cancelAlarmsProvider, alarmsRescheduleProvider, grantPermissionProvider, scheduleAlarmsImplProvider);
    }

    public static ScheduleAlarmsUseCase createScheduleAlarmsUseCase(
        ReminderUseCaseModule instance, PermissionChecker permissionChecker,
        ReminderEnabledUseCase reminderEnabledUseCase,
        CancelAlarmsUseCase cancelAlarmsUseCase,
        AlarmsRescheduleUseCase alarmsRescheduleUseCase,
        GrantPermissionNotification grantPermissionNotification,
        ScheduleAlarmsUseCaseImpl scheduleAlarmsUseCaseImpl) {
        // A null use case from the module throws a NullPointerException with this message; a
        // failure inside any Provider surfaces from get() before the module is reached.
        return Preconditions.checkNotNull(instance.createScheduleAlarmsUseCase(permissionChecker, reminderEnabledUseCase, cancelAlarmsUseCase, alarmsRescheduleUseCase, grantPermissionNotification, scheduleAlarmsUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
