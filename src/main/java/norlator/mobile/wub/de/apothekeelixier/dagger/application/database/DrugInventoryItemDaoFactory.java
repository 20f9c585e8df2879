/*
 * Supplies the ORMLite Dao for DrugInventoryItem rows, whose id type is String, so lookups by id
 * such as queryForId take a String. It fetches a ConnectionSource from its provider and passes it
 * to DatabaseModule.provideDrugInventoryItemDao. Both steps run again on each get(), and this
 * object keeps no result between calls.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrugInventoryItemDaoFactory implements Factory<Dao<DrugInventoryItem, String>> {
  private final DatabaseModule module;

  // The source read here is the only database input the Dao receives, so switching this binding
  // moves the inventory Dao to that connection.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public DrugInventoryItemDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<DrugInventoryItem, String> get() {
    return provideDrugInventoryItemDao(module, connectionSourceProvider.get());
  }

  public static DrugInventoryItemDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new DrugInventoryItemDaoFactory(module, connectionSourceProvider);
  }

  // If the module returns null, this throws a NullPointerException with the message below.
  public static Dao<DrugInventoryItem, String> provideDrugInventoryItemDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideDrugInventoryItemDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
