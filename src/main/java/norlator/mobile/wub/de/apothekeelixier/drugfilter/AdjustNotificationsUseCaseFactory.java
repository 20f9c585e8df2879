/*
 * Dagger factory for AdjustNotificationsUseCase: create stores three providers, get resolves each
 * of them on every call, and the static newInstance builds the use case from the resolved values.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter;

import dagger.internal.Factory;
import javax.inject.Provider;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

/**
 * Builds the use case that lowers the stock of the reminded drugs and pairs each drug with its stock; the time is set later through withNow.
 */
public final class AdjustNotificationsUseCaseFactory implements Factory<AdjustNotificationsUseCase> {
  private final Provider<DrugInventoryService> drugInventoryServiceProvider;

  private final Provider<DrugManager> drugManagerProvider;

  private final Provider<PackageShortageFilter> packageShortageFilterProvider;

  public AdjustNotificationsUseCaseFactory(Provider<DrugInventoryService> drugInventoryServiceProvider, Provider<DrugManager> drugManagerProvider, Provider<PackageShortageFilter> packageShortageFilterProvider) {
    this.drugInventoryServiceProvider = drugInventoryServiceProvider;
    this.drugManagerProvider = drugManagerProvider;
    this.packageShortageFilterProvider = packageShortageFilterProvider;
  }

  @Override
  public AdjustNotificationsUseCase get() {
    // Providers are read in declaration order on every call; whether the inventory service, the
    // manager or the filter is shared depends on how each provider is scoped.
    return newInstance(drugInventoryServiceProvider.get(), drugManagerProvider.get(), packageShortageFilterProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are read only when get() runs.
   */
  public static AdjustNotificationsUseCaseFactory create(Provider<DrugInventoryService> drugInventoryServiceProvider, Provider<DrugManager> drugManagerProvider, Provider<PackageShortageFilter> packageShortageFilterProvider) {
    return new AdjustNotificationsUseCaseFactory(drugInventoryServiceProvider, drugManagerProvider, packageShortageFilterProvider);
  }

  public static AdjustNotificationsUseCase newInstance(DrugInventoryService drugInventoryService, DrugManager drugManager, PackageShortageFilter packageShortageFilter) {
    // Every instance from this factory gets null and false as its last two constructor arguments,
    // whether it comes through get() or a direct call.
    return new AdjustNotificationsUseCase(drugInventoryService, drugManager, packageShortageFilter, null, false);
  }
}
