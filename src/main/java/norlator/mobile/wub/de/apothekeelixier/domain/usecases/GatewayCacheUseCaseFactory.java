/*
 * Builds a SaveDrugInventoryItemUseCase around a DrugInventoryService for dependency injection;
 * get() takes the service from its provider and newInstance() wraps it in a new use case, one per
 * call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService;

import javax.inject.Provider;

/**
 * Its output is the first of the two inputs BookingUseCaseFactory passes to
 * ReminderDrugInventoryUpdater.
 */
public final class GatewayCacheUseCaseFactory implements Factory<SaveDrugInventoryItemUseCase> {
  private final Provider<DrugInventoryService> gatewayClientProvider;

  public GatewayCacheUseCaseFactory(
      Provider<DrugInventoryService> gatewayClientProvider) {
    this.gatewayClientProvider = gatewayClientProvider;
  }

  public static GatewayCacheUseCaseFactory create(
      Provider<DrugInventoryService> gatewayClientProvider) {
    return new GatewayCacheUseCaseFactory(gatewayClientProvider);
  }

  public static SaveDrugInventoryItemUseCase newInstance(DrugInventoryService gatewayClient) {
    return new SaveDrugInventoryItemUseCase(gatewayClient);
  }

  @Override
  public SaveDrugInventoryItemUseCase get() {
    return newInstance(gatewayClientProvider.get());
  }
}
