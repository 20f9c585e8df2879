/*
 * Assembles DrugInfoRefresher from an ItemDrugLookup, an UpdateItem and a LoadDrugDataById. The
 * first and third are types built by CommonsRouterFactory and DrugNotifierFactory, from a
 * SearchDrugByPznUseCase and a DrugManager respectively. get() resolves the three providers in
 * declaration order and passes them to newInstance, which builds a new refresher on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderScreenModelFactory implements Factory<DrugInfoRefresher> {
  private final Provider<ItemDrugLookup> itemDrugLookup;

  private final Provider<UpdateItem> updateItem;

  private final Provider<LoadDrugDataById> loadDrugDataById;

  public ReminderScreenModelFactory(Provider<ItemDrugLookup> itemDrugLookup,
      Provider<UpdateItem> updateItem, Provider<LoadDrugDataById> loadDrugDataById) {
    this.itemDrugLookup = itemDrugLookup;
    this.updateItem = updateItem;
    this.loadDrugDataById = loadDrugDataById;
  }

  @Override
  public DrugInfoRefresher get() {
    return newInstance(itemDrugLookup.get(), updateItem.get(), loadDrugDataById.get());
  }

  public static ReminderScreenModelFactory create(Provider<ItemDrugLookup> itemDrugLookup,
      Provider<UpdateItem> updateItem, Provider<LoadDrugDataById> loadDrugDataById) {
    // create only stores the providers; no dependency is resolved until get() is called.
    return new ReminderScreenModelFactory(itemDrugLookup, updateItem, loadDrugDataById);
  }

  public static DrugInfoRefresher newInstance(ItemDrugLookup itemDrugLookup, UpdateItem updateItem,
      LoadDrugDataById loadDrugDataById) {
    return new DrugInfoRefresher(itemDrugLookup, updateItem, loadDrugDataById);
  }
}
