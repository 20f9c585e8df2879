/*
 * Builds AvoDatabaseMigrator objects, the type that DrugManagerFactory wraps into an AvoMigrator,
 * from five providers: an Android Context, an InteractionEntryStore, an ItemRepository, an
 * InteractionManager and a DrugManager. The constructor only stores the providers. get() resolves
 * all five on each call and returns a new migrator. create() mirrors the constructor, and
 * newInstance() builds a migrator from values already in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.migration.avo;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence.InteractionEntryStore;

import javax.inject.Provider;

public final class DrugManagerProvider implements Factory<AvoDatabaseMigrator> {
  private final Provider<Context> contextProvider;

  private final Provider<InteractionEntryStore> interactionPersistenceProvider;

  private final Provider<ItemRepository> drugPersistenceProvider;

  private final Provider<InteractionManager> interactionManagerProvider;

  /**
   * DrugServiceFactory also passes a DrugManager to LocalDataMigrator; whether both receive one
   * instance depends on how the providers are bound.
   */
  private final Provider<DrugManager> drugManagerProvider;

  public DrugManagerProvider(Provider<Context> contextProvider,
      Provider<InteractionEntryStore> interactionPersistenceProvider,
      Provider<ItemRepository> drugPersistenceProvider,
      Provider<InteractionManager> interactionManagerProvider,
      Provider<DrugManager> drugManagerProvider) {
    this.contextProvider = contextProvider;
    this.interactionPersistenceProvider = interactionPersistenceProvider;
    this.drugPersistenceProvider = drugPersistenceProvider;
    this.interactionManagerProvider = interactionManagerProvider;
    this.drugManagerProvider = drugManagerProvider;
  }

  @Override
  public AvoDatabaseMigrator get() {
    // The Context goes first, then the interaction store, the item repository, the interaction
    // manager and the drug manager, matching the AvoDatabaseMigrator constructor.
    return new AvoDatabaseMigrator(contextProvider.get(), interactionPersistenceProvider.get(), drugPersistenceProvider.get(), interactionManagerProvider.get(), drugManagerProvider.get());
  }

  public static DrugManagerProvider create(
      Provider<Context> contextProvider,
      Provider<InteractionEntryStore> interactionPersistenceProvider,
      Provider<ItemRepository> drugPersistenceProvider,
      Provider<InteractionManager> interactionManagerProvider,
      Provider<DrugManager> drugManagerProvider) {
    return new DrugManagerProvider(contextProvider, interactionPersistenceProvider, drugPersistenceProvider, interactionManagerProvider, drugManagerProvider);
  }

  /**
   * Proxies {@link AvoDatabaseMigrator#AvoDatabaseMigrator(Context,InteractionEntryStore,ItemRepository,InteractionManager,DrugManager)}.
   */
  public static AvoDatabaseMigrator newInstance(Context context,
      InteractionEntryStore interactionPersistence, ItemRepository drugPersistence,
      InteractionManager interactionManager, DrugManager drugManager) {
    // No provider is consulted here, so this path serves callers that already hold all five
    // values.
    return new AvoDatabaseMigrator(context, interactionPersistence, drugPersistence, interactionManager, drugManager);
  }
}
