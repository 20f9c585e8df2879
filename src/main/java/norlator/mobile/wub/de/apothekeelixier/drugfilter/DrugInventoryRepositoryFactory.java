/*
 * Creates a DrugInventoryService around a DrugInventoryRepository taken from a provider. get()
 * queries the provider on every call and wraps the result in a new service, while newInstance()
 * takes the repository directly and create() just calls the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.inventorystore.DrugInventoryRepository;

import javax.inject.Provider;

public final class DrugInventoryRepositoryFactory implements Factory<DrugInventoryService> {
  private final Provider<DrugInventoryRepository> daoProvider;

  public DrugInventoryRepositoryFactory(Provider<DrugInventoryRepository> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DrugInventoryService get() {
    // Services built here hold the same repository object only if the provider keeps returning it.
    return new DrugInventoryService(daoProvider.get());
  }

  public static DrugInventoryRepositoryFactory create(Provider<DrugInventoryRepository> daoProvider) {
    return new DrugInventoryRepositoryFactory(daoProvider);
  }

  /**
   * Proxies {@link DrugInventoryService#DrugInventoryService(DrugInventoryRepository)}.
   */
  public static DrugInventoryService newInstance(DrugInventoryRepository dao) {
    return new DrugInventoryService(dao);
  }
}
