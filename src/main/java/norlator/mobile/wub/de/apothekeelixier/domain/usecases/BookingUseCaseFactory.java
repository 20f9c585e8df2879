/*
 * Builds a ReminderDrugInventoryUpdater for dependency injection from a
 * SaveDrugInventoryItemUseCase and a DrugInventoryItemUnscheduleUseCase. get() asks each provider
 * for its value and hands both to newInstance(), which calls the constructor, so every get()
 * yields a new updater. newInstance() can also be used directly when the two use cases are already
 * at hand.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingUseCaseFactory implements Factory<ReminderDrugInventoryUpdater> {
  private final Provider<SaveDrugInventoryItemUseCase> gatewayCacheUseCaseProvider;

  private final Provider<DrugInventoryItemUnscheduleUseCase> gatewayUseCaseProvider;

  public BookingUseCaseFactory(Provider<SaveDrugInventoryItemUseCase> gatewayCacheUseCaseProvider,
      Provider<DrugInventoryItemUnscheduleUseCase> gatewayUseCaseProvider) {
    this.gatewayCacheUseCaseProvider = gatewayCacheUseCaseProvider;
    this.gatewayUseCaseProvider = gatewayUseCaseProvider;
  }

  public static BookingUseCaseFactory create(
      Provider<SaveDrugInventoryItemUseCase> gatewayCacheUseCaseProvider,
      Provider<DrugInventoryItemUnscheduleUseCase> gatewayUseCaseProvider) {
    return new BookingUseCaseFactory(gatewayCacheUseCaseProvider, gatewayUseCaseProvider);
  }

  public static ReminderDrugInventoryUpdater newInstance(SaveDrugInventoryItemUseCase gatewayCacheUseCase,
      DrugInventoryItemUnscheduleUseCase gatewayUseCase) {
    return new ReminderDrugInventoryUpdater(gatewayCacheUseCase, gatewayUseCase);
  }

  @Override
  public ReminderDrugInventoryUpdater get() {
    // Argument order matters: the save use case goes first and the unschedule use case second,
    // matching the constructor.
    return newInstance(gatewayCacheUseCaseProvider.get(), gatewayUseCaseProvider.get());
  }
}
