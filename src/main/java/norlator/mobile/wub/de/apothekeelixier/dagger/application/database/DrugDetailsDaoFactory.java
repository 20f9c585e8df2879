/*
 * Supplies the ORMLite Dao for DrugDetails, whose id type is String, by handing the
 * ConnectionSource from its provider to DatabaseModule.provideDrugDetailsDao. Every get() fetches
 * the connection again and calls the module again. No Dao is stored, so reuse of one instance can
 * only come from the module or from whatever wraps this factory.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrugDetailsDaoFactory implements Factory<Dao<DrugDetails, String>> {
  private final DatabaseModule module;

  // Resolved lazily in get(), which lets this factory exist before any connection is opened.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public DrugDetailsDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<DrugDetails, String> get() {
    return provideDrugDetailsDao(module, connectionSourceProvider.get());
  }

  public static DrugDetailsDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new DrugDetailsDaoFactory(module, connectionSourceProvider);
  }

  // A null Dao from the module ends in a NullPointerException here.
  public static Dao<DrugDetails, String> provideDrugDetailsDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideDrugDetailsDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
