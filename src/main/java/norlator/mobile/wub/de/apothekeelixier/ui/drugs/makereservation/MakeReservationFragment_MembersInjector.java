/*
 * Injects the eight dependencies a MakeReservationFragment needs: a view model factory, preorder
 * navigation, three dialog or screen helpers, an error handler and two date formats. injectMembers
 * takes one value from each provider, in a fixed order, and hands it to the matching static
 * helper, which writes the fragment's field. The helpers can also be called alone to set a single
 * field. Because the fragment's fields are assigned from this class, they must stay visible to
 * this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CalendarEventDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;

import java.text.DateFormat;

import javax.inject.Provider;

/**
 * Holds providers only; each injection pulls new values from them, so no dependency is shared
 * between two injections unless the provider itself shares it.
 */
public final class MakeReservationFragment_MembersInjector implements MembersInjector<MakeReservationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<PreorderNavigation> preorderNavigation;
    private final Provider<ReservationThemeSetup> pharmacyClosedAtGivenTimeScreen;
    private final Provider<OrderErrorHandler> makeReservationErrorScreen;
    private final Provider<CalendarEventDialogLauncher> createCalendarEventScreen;
    private final Provider<ActionDialogLauncher> animatedActionScreen;
    /**
     * dateFormat and hourFormat have the same type, so only their position in the constructor
     * tells them apart; swapping the two arguments still compiles but would put the date format
     * where the hour format is read.
     */
    private final Provider<DateFormat> dateFormat;
    private final Provider<DateFormat> hourFormat;

    /**
     * Parameter order must match how callers build this injector, which matters most for the two
     * DateFormat providers that the compiler cannot tell apart.
     */
    public MakeReservationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory,
                                                   Provider<PreorderNavigation> preorderNavigation,
                                                   Provider<ReservationThemeSetup> pharmacyClosedAtGivenTimeScreen,
                                                   Provider<OrderErrorHandler> makeReservationErrorScreen,
                                                   Provider<CalendarEventDialogLauncher> createCalendarEventScreen,
                                                   Provider<ActionDialogLauncher> animatedActionScreen,
                                                   Provider<DateFormat> dateFormat,
                                                   Provider<DateFormat> hourFormat) {
        this.viewModelFactory = viewModelFactory;
        this.preorderNavigation = preorderNavigation;
        this.pharmacyClosedAtGivenTimeScreen = pharmacyClosedAtGivenTimeScreen;
        this.makeReservationErrorScreen = makeReservationErrorScreen;
        this.createCalendarEventScreen = createCalendarEventScreen;
        this.animatedActionScreen = animatedActionScreen;
        this.dateFormat = dateFormat;
        this.hourFormat = hourFormat;
    }

    /**
     * Each provider is asked exactly once per call, in the order listed, and each value goes
     * through the static helper for its field.
     */
    @Override
    public void injectMembers(MakeReservationFragment instance) {
        injectViewModelFactory(instance, viewModelFactory.get());
        injectPreorderNavigation(instance, preorderNavigation.get());
        injectPharmacyClosedAtGivenTimeScreen(instance, pharmacyClosedAtGivenTimeScreen.get());
        injectMakeReservationErrorScreen(instance, makeReservationErrorScreen.get());
        injectCreateCalendarEventScreen(instance, createCalendarEventScreen.get());
        injectAnimatedActionScreen(instance, animatedActionScreen.get());
        // Date format is set before hour format; both come from separate providers even though
        // they share a type.
        injectDateFormat(instance, dateFormat.get());
        injectHourFormat(instance, hourFormat.get());
    }

    /**
     * The static helpers do no checks and accept whatever value is passed, including null, writing
     * it straight into the fragment.
     */
    public static void injectViewModelFactory(MakeReservationFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPreorderNavigation(MakeReservationFragment instance,
                                                PreorderNavigation preorderNavigation) {
        instance.preorderNavigation = preorderNavigation;
    }

    public static void injectPharmacyClosedAtGivenTimeScreen(
            MakeReservationFragment instance, ReservationThemeSetup pharmacyClosedAtGivenTimeScreen) {
        instance.pharmacyClosedAtGivenTimeScreen = pharmacyClosedAtGivenTimeScreen;
    }

    public static void injectMakeReservationErrorScreen(MakeReservationFragment instance,
                                                        OrderErrorHandler makeReservationErrorScreen) {
        instance.makeReservationErrorScreen = makeReservationErrorScreen;
    }

    public static void injectCreateCalendarEventScreen(MakeReservationFragment instance,
                                                       CalendarEventDialogLauncher createCalendarEventScreen) {
        instance.createCalendarEventScreen = createCalendarEventScreen;
    }

    public static void injectAnimatedActionScreen(MakeReservationFragment instance,
                                                  ActionDialogLauncher animatedActionScreen) {
        instance.animatedActionScreen = animatedActionScreen;
    }

    public static void injectDateFormat(MakeReservationFragment instance, DateFormat dateFormat) {
        instance.dateFormat = dateFormat;
    }

    public static void injectHourFormat(MakeReservationFragment instance, DateFormat hourFormat) {
        instance.hourFormat = hourFormat;
    }
}
