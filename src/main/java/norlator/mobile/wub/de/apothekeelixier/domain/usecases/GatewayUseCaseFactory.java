/*
 * Builds a DrugInventoryItemUnscheduleUseCase around a DrugInventoryService; get() reads the
 * service from its provider and newInstance() constructs a new use case with it on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService;

import javax.inject.Provider;

/**
 * Shares its input type with GatewayCacheUseCaseFactory, and its output is the second input
 * BookingUseCaseFactory passes on.
 */
public final class GatewayUseCaseFactory implements Factory<DrugInventoryItemUnscheduleUseCase> {
  private final Provider<DrugInventoryService> gatewayClientProvider;

  public GatewayUseCaseFactory(Provider<DrugInventoryService> gatewayClientProvider) {
    this.gatewayClientProvider = gatewayClientProvider;
  }

  public static GatewayUseCaseFactory create(
      Provider<DrugInventoryService> gatewayClientProvider) {
    return new GatewayUseCaseFactory(gatewayClientProvider);
  }

  public static DrugInventoryItemUnscheduleUseCase newInstance(
      DrugInventoryService gatewayClient) {
    return new DrugInventoryItemUnscheduleUseCase(gatewayClient);
  }

  @Override
  public DrugInventoryItemUnscheduleUseCase get() {
    return newInstance(gatewayClientProvider.get());
  }
}
