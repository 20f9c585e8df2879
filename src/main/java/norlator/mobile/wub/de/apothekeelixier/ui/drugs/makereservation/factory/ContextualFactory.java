/*
 * Builds a CalendarEventIntentFactory for Dagger from a CartWithPharmacyLoader and an Android
 * Context, resolving both providers on every get() and keeping no instance between calls.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualFactory implements Factory<CalendarEventIntentFactory> {
  private final Provider<CartWithPharmacyLoader> sourceProvider;

  private final Provider<Context> contextProvider;

  public ContextualFactory(Provider<CartWithPharmacyLoader> sourceProvider,
      Provider<Context> contextProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarEventIntentFactory get() {
    // The Context comes from its own provider at call time. Which Context arrives depends on how
    // that binding is declared, not on this class.
    return newInstance(sourceProvider.get(), contextProvider.get());
  }

  public static ContextualFactory create(Provider<CartWithPharmacyLoader> sourceProvider,
      Provider<Context> contextProvider) {
    return new ContextualFactory(sourceProvider, contextProvider);
  }

  public static CalendarEventIntentFactory newInstance(CartWithPharmacyLoader source,
      Context context) {
    return new CalendarEventIntentFactory(source, context);
  }
}
