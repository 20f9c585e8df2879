/*
 * Builds an AvoMigrator around an AvoDatabaseMigrator from a provider. get() resolves that
 * provider on each call and returns a new AvoMigrator. newInstance() takes the AvoDatabaseMigrator
 * directly, and create() forwards to the constructor. DrugManagerProvider in this package is a
 * factory that can produce the AvoDatabaseMigrator.
 */
package norlator.mobile.wub.de.apothekeelixier.migration.avo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugManagerFactory implements Factory<AvoMigrator> {
  private final Provider<AvoDatabaseMigrator> persistenceProvider;

  public DrugManagerFactory(Provider<AvoDatabaseMigrator> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public AvoMigrator get() {
    return new AvoMigrator(persistenceProvider.get());
  }

  public static DrugManagerFactory create(Provider<AvoDatabaseMigrator> persistenceProvider) {
    return new DrugManagerFactory(persistenceProvider);
  }

  /**
   * Proxies {@link AvoMigrator#AvoMigrator(AvoDatabaseMigrator)}.
   */
  public static AvoMigrator newInstance(AvoDatabaseMigrator persistence) {
    return new AvoMigrator(persistence);
  }
}
