/*
 * Dagger factory that holds the DrugModule itself rather than a provider, and builds a new filter
 * on each get().
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter;

import dagger.internal.Factory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DrugModule;

/**
 * Builds the running-low filter with the stock threshold DrugModule provides.
 */
public final class PackageShortageFilterFactory implements Factory<PackageShortageFilter> {
  private final DrugModule module;

  public PackageShortageFilterFactory(DrugModule module) {
    this.module = module;
  }

  @Override
  public PackageShortageFilter get() {
    return newInstance(module);
  }

  public static PackageShortageFilterFactory create(DrugModule module) {
    return new PackageShortageFilterFactory(module);
  }

  public static PackageShortageFilter newInstance(DrugModule module) {
    // provideDrugThreshold is called on every build, so each filter takes whatever the module
    // returns at that moment.
    return new PackageShortageFilter(module.provideDrugThreshold());
  }
}
