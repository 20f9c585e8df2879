/*
 * Supplies this package's MigrationCompletable, built on an AvoMigrator; get resolves the migrator
 * and newInstance calls the constructor. With no import, the name means the type declared in this
 * package, not the viewmodel type that MultiDependencyFactory imports.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.migration.avo.AvoMigrator;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<MigrationCompletable> {

  private final Provider<AvoMigrator> avoMigratorProvider;

  public RepositoryFactory(Provider<AvoMigrator> avoMigratorProvider) {
    this.avoMigratorProvider = avoMigratorProvider;
  }

  public static RepositoryFactory create(Provider<AvoMigrator> avoMigratorProvider) {
    return new RepositoryFactory(avoMigratorProvider);
  }

  public static MigrationCompletable newInstance(AvoMigrator avoMigratorProvider) {
    return new MigrationCompletable(avoMigratorProvider);
  }

  @Override public MigrationCompletable get() {
    return newInstance(avoMigratorProvider.get());
  }
}
