/*
 * Supplies AvoMigrationNeededSingle objects built on an AvoMigrator resolved at each get call. The
 * same AvoMigrator type also feeds RepositoryFactory's MigrationCompletable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.migration.avo.AvoMigrator;

import javax.inject.Provider;

public final class RepositoryBackedFactory implements Factory<AvoMigrationNeededSingle> {

  private final Provider<AvoMigrator> avoMigratorProvider;

  public RepositoryBackedFactory(Provider<AvoMigrator> avoMigratorProvider) {
    this.avoMigratorProvider = avoMigratorProvider;
  }

  public static RepositoryBackedFactory create(Provider<AvoMigrator> avoMigratorProvider) {
    return new RepositoryBackedFactory(avoMigratorProvider);
  }

  public static AvoMigrationNeededSingle newInstance(AvoMigrator avoMigratorProvider) {
    return new AvoMigrationNeededSingle(avoMigratorProvider);
  }

  /**
   * Creates a new AvoMigrationNeededSingle per call.
   */
  @Override public AvoMigrationNeededSingle get() {
    return newInstance(avoMigratorProvider.get());
  }
}
