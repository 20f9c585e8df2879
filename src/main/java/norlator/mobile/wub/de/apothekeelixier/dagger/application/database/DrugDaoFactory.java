/*
 * Produces the ORMLite Dao for Drug records, whose id type is String, by taking a ConnectionSource
 * from its provider and passing it to DatabaseModule.provideDrugDao. The connection provider is
 * asked on each get(), so the ConnectionSource binding that is wired in decides which database the
 * Dao talks to.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrugDaoFactory implements Factory<Dao<Drug, String>> {
  private final DatabaseModule module;

  private final Provider<ConnectionSource> connectionSourceProvider;

  public DrugDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<Drug, String> get() {
    return provideDrugDao(module, connectionSourceProvider.get());
  }

  public static DrugDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new DrugDaoFactory(module, connectionSourceProvider);
  }

  // Null from the module is rejected with a NullPointerException carrying the message below.
  public static Dao<Drug, String> provideDrugDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideDrugDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
