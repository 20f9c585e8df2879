/*
 * Dagger factory that builds a GetDrugInventoryItemUseCase around a DrugInventoryService taken
 * from the injected provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService;

import javax.inject.Provider;

public final class ReminderDetailsFactory implements Factory<GetDrugInventoryItemUseCase> {
  private final Provider<DrugInventoryService> dataSourceProvider;

  public ReminderDetailsFactory(Provider<DrugInventoryService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDrugInventoryItemUseCase get() {
    // Each call constructs a fresh use case and caches nothing here. Whether callers share one
    // instance depends on how the binding and provider are scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static ReminderDetailsFactory create(
      Provider<DrugInventoryService> dataSourceProvider) {
    return new ReminderDetailsFactory(dataSourceProvider);
  }

  public static GetDrugInventoryItemUseCase newInstance(
      DrugInventoryService drugInventoryService) {
    return new GetDrugInventoryItemUseCase(drugInventoryService);
  }
}
