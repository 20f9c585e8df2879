/*
 * Lets Dagger build PharmacyAddressFormatter objects around a DistanceFormatter. create() wraps a
 * provider in a new factory, get() draws a formatter from it, and newInstance() builds the
 * formatter from one passed in directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.formatting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PharmacyAddressFormatter. Each get() builds a new one from the current values of the providers.
 */
public final class PharmacyAddressFormatterFactory implements Factory<PharmacyAddressFormatter> {
  /**
   * The formatter this provider yields is not kept by the factory.
   */
  private final Provider<DistanceFormatter> formatterProvider;

  public PharmacyAddressFormatterFactory(Provider<DistanceFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static PharmacyAddressFormatterFactory create(Provider<DistanceFormatter> formatterProvider) {
    return new PharmacyAddressFormatterFactory(formatterProvider);
  }

  public static PharmacyAddressFormatter newInstance(DistanceFormatter formatter) {
    return new PharmacyAddressFormatter(formatter);
  }

  @Override
  public PharmacyAddressFormatter get() {
    return newInstance(formatterProvider.get());
  }
}
