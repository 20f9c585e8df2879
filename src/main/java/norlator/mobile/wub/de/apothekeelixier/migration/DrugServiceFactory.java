/*
 * Assembles LocalDataMigrator objects from eight providers: ORMLite Daos for Item, Drug, Reminder,
 * InteractionEntry and InteractionItem records, plus a DrugManager, an InteractionService and an
 * Android Context. The constructor only stores the providers, so any work or failure inside them
 * happens at get() time rather than when the factory is made. get() resolves every provider on
 * each call and hands the results to a new migrator. create() mirrors the constructor, and
 * newInstance() takes ready values.
 */
package norlator.mobile.wub.de.apothekeelixier.migration;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints.InteractionService;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;

import javax.inject.Provider;

public final class DrugServiceFactory implements Factory<LocalDataMigrator> {
  /**
   * Key types differ by table: the Item, Reminder and both interaction Daos use Long keys, while
   * the Drug Dao uses String.
   */
  private final Provider<Dao<Item, Long>> itemDaoProvider;

  private final Provider<Dao<Drug, String>> drugDaoProvider;

  private final Provider<Dao<Reminder, Long>> reminderDaoProvider;

  private final Provider<DrugManager> drugManagerProvider;

  private final Provider<Dao<InteractionEntry, Long>> interactionEntryDaoProvider;

  private final Provider<Dao<InteractionItem, Long>> interactionItemDaoProvider;

  private final Provider<InteractionService> interactionServiceProvider;

  private final Provider<Context> contextProvider;

  public DrugServiceFactory(Provider<Dao<Item, Long>> itemDaoProvider,
      Provider<Dao<Drug, String>> drugDaoProvider,
      Provider<Dao<Reminder, Long>> reminderDaoProvider,
      Provider<DrugManager> drugManagerProvider,
      Provider<Dao<InteractionEntry, Long>> interactionEntryDaoProvider,
      Provider<Dao<InteractionItem, Long>> interactionItemDaoProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<Context> contextProvider) {
    this.itemDaoProvider = itemDaoProvider;
    this.drugDaoProvider = drugDaoProvider;
    this.reminderDaoProvider = reminderDaoProvider;
    this.drugManagerProvider = drugManagerProvider;
    this.interactionEntryDaoProvider = interactionEntryDaoProvider;
    this.interactionItemDaoProvider = interactionItemDaoProvider;
    this.interactionServiceProvider = interactionServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDataMigrator get() {
    // The argument order follows the LocalDataMigrator constructor: the Item, Drug and Reminder
    // Daos, then the DrugManager, then the InteractionEntry and InteractionItem Daos, then the
    // service and finally the Context.
    return new LocalDataMigrator(itemDaoProvider.get(), drugDaoProvider.get(), reminderDaoProvider.get(), drugManagerProvider.get(), interactionEntryDaoProvider.get(), interactionItemDaoProvider.get(), interactionServiceProvider.get(), contextProvider.get());
  }

  public static DrugServiceFactory create(
      Provider<Dao<Item, Long>> itemDaoProvider,
      Provider<Dao<Drug, String>> drugDaoProvider,
      Provider<Dao<Reminder, Long>> reminderDaoProvider,
      Provider<DrugManager> drugManagerProvider,
      Provider<Dao<InteractionEntry, Long>> interactionEntryDaoProvider,
      Provider<Dao<InteractionItem, Long>> interactionItemDaoProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<Context> contextProvider) {
    // Takes the providers in the same order as the constructor, and get() keeps that order when it
    // calls LocalDataMigrator.
    return new DrugServiceFactory(itemDaoProvider, drugDaoProvider, reminderDaoProvider, drugManagerProvider, interactionEntryDaoProvider, interactionItemDaoProvider, interactionServiceProvider, contextProvider);
  }

  /**
   * Proxies {@link LocalDataMigrator#LocalDataMigrator(Dao,Dao,Dao,DrugManager,Dao,Dao,InteractionService,Context)}.
   */
  public static LocalDataMigrator newInstance(Dao<Item, Long> itemDao, Dao<Drug, String> drugDao,
      Dao<Reminder, Long> reminderDao, DrugManager drugManager,
      Dao<InteractionEntry, Long> interactionEntryDao,
      Dao<InteractionItem, Long> interactionItemDao,
      InteractionService interactionService, Context context) {
    // Bypasses the providers: every value is used exactly as passed, and each call produces a new
    // migrator.
    return new LocalDataMigrator(itemDao, drugDao, reminderDao, drugManager, interactionEntryDao, interactionItemDao, interactionService, context);
  }
}
