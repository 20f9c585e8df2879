/*
 * Supplies BarcodeDetectionFilter instances to dagger. get() asks the provider for the current
 * MedicationPlanScreen and passes it to newInstance, so each call builds a new filter. create
 * wraps a provider, and newInstance builds a filter straight from a screen without dagger.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the filter that ignores codes while a medication plan is shown.
 */
public final class BarcodeDetectionFilterFactory implements Factory<BarcodeDetectionFilter> {
  private final Provider<MedicationPlanScreen> medicationPlanScreenProvider;

  public BarcodeDetectionFilterFactory(Provider<MedicationPlanScreen> medicationPlanScreenProvider) {
    this.medicationPlanScreenProvider = medicationPlanScreenProvider;
  }

  @Override
  public BarcodeDetectionFilter get() {
    // The provider is asked anew on each call, not once at construction.
    return newInstance(medicationPlanScreenProvider.get());
  }

  public static BarcodeDetectionFilterFactory create(Provider<MedicationPlanScreen> medicationPlanScreenProvider) {
    return new BarcodeDetectionFilterFactory(medicationPlanScreenProvider);
  }

  public static BarcodeDetectionFilter newInstance(MedicationPlanScreen medicationPlanScreen) {
    return new BarcodeDetectionFilter(medicationPlanScreen);
  }
}
