/*
 * When wired to the factories in this package, the intent factory comes from ContextualFactory,
 * built from a CartWithPharmacyLoader and a Context. The name single comes from
 * PreorderPharmacyFactory and the due-date provider from PreorderManagerFactory, and all three
 * meet here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CalendarEventLoader from a CalendarEventIntentFactory, a CartPharmacyNameSingle and a
 * OrderDueDateProvider. Each get() calls all three providers, so with unscoped providers the
 * dependency chain behind them is rebuilt as well.
 */
public final class ThreeSourceFactory implements Factory<CalendarEventLoader> {
    private final Provider<CalendarEventIntentFactory> firstSourceProvider;

    private final Provider<CartPharmacyNameSingle> secondSourceProvider;

    private final Provider<OrderDueDateProvider> thirdSourceProvider;

    public ThreeSourceFactory(Provider<CalendarEventIntentFactory> firstSourceProvider,
            Provider<CartPharmacyNameSingle> secondSourceProvider,
            Provider<OrderDueDateProvider> thirdSourceProvider) {
        this.firstSourceProvider = firstSourceProvider;
        this.secondSourceProvider = secondSourceProvider;
        this.thirdSourceProvider = thirdSourceProvider;
    }

    @Override
    public CalendarEventLoader get() {
        // Resolution order is the intent factory, then the name single, then the due-date
        // provider. An exception from an earlier provider stops the later ones from being called.
        return newInstance(firstSourceProvider.get(), secondSourceProvider.get(), thirdSourceProvider.get());
    }

    public static ThreeSourceFactory create(Provider<CalendarEventIntentFactory> firstSourceProvider,
            Provider<CartPharmacyNameSingle> secondSourceProvider,
            Provider<OrderDueDateProvider> thirdSourceProvider) {
        return new ThreeSourceFactory(firstSourceProvider, secondSourceProvider, thirdSourceProvider);
    }

    public static CalendarEventLoader newInstance(CalendarEventIntentFactory firstSource,
            CartPharmacyNameSingle secondSource, OrderDueDateProvider thirdSource) {
        // Lets a caller that already holds all three parts build a CalendarEventLoader without
        // going through providers.
        return new CalendarEventLoader(firstSource, secondSource, thirdSource);
    }
}
