/*
 * Creates PreorderManagerImpl objects for Dagger from six providers: service, item repository,
 * cart repository, drug manager, inventory service, and a String. create only stores the
 * providers. get reads them in constructor order and passes the values to newInstance, which calls
 * the constructor. newInstance can be called directly with ready-made values.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.endpoints.PreorderService;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartRepository;

import javax.inject.Provider;

public final class PreorderHandlerFactory implements Factory<PreorderManagerImpl> {
  private final Provider<PreorderService> serviceProvider;

  private final Provider<ItemRepository> drugDaoProvider;

  private final Provider<CartRepository> preorderDaoProvider;

  private final Provider<DrugManager> drugManagerProvider;

  private final Provider<DrugInventoryService> remoteSourceProvider;

  /**
   * This String reaches the constructor as the authorization parameter. Its content is whatever
   * the graph binds for String at this point.
   */
  private final Provider<String> stringProvider;

  public PreorderHandlerFactory(
      Provider<PreorderService> serviceProvider, Provider<ItemRepository> drugDaoProvider,
      Provider<CartRepository> preorderDaoProvider, Provider<DrugManager> drugManagerProvider,
      Provider<DrugInventoryService> remoteSourceProvider, Provider<String> stringProvider) {
    this.serviceProvider = serviceProvider;
    this.drugDaoProvider = drugDaoProvider;
    this.preorderDaoProvider = preorderDaoProvider;
    this.drugManagerProvider = drugManagerProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PreorderManagerImpl get() {
    // The provider reads follow the constructor's parameter order. Each get call builds a new
    // PreorderManagerImpl, and whether the dependencies are shared depends on their bindings.
    return newInstance(
        serviceProvider.get(), drugDaoProvider.get(), preorderDaoProvider.get(), drugManagerProvider.get(), remoteSourceProvider.get(), stringProvider.get());
  }

  /**
   * No provider is read here, so a missing dependency only shows up at the first get.
   */
  public static PreorderHandlerFactory create(
      Provider<PreorderService> serviceProvider, Provider<ItemRepository> drugDaoProvider,
      Provider<CartRepository> preorderDaoProvider, Provider<DrugManager> drugManagerProvider,
      Provider<DrugInventoryService> remoteSourceProvider, Provider<String> stringProvider) {
    return new PreorderHandlerFactory(
        serviceProvider, drugDaoProvider, preorderDaoProvider, drugManagerProvider, remoteSourceProvider, stringProvider);
  }

  /**
   * The parameter order, including the trailing authorization String, must match the
   * PreorderManagerImpl constructor.
   */
  public static PreorderManagerImpl newInstance(
      PreorderService service, ItemRepository drugDao, CartRepository preorderDao,
      DrugManager drugManager, DrugInventoryService remoteSource, String authorization) {
    return new PreorderManagerImpl(service, drugDao, preorderDao, drugManager, remoteSource, authorization);
  }
}
