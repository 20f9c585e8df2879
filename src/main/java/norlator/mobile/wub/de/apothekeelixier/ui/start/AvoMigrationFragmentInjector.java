/*
 * Fills an AvoMigrationFragment's migrateAvoUseCase field with an AvoMigrationTask. injectMembers
 * resolves the provider and delegates to the static setter, which can also be called with a task
 * the caller already holds.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.AvoMigrationTask;

public final class AvoMigrationFragmentInjector implements MembersInjector<AvoMigrationFragment> {
  /**
   * Queried once per injectMembers call, so injecting two fragments asks the provider twice.
   */
  private final Provider<AvoMigrationTask> migrateAvoUseCaseProvider;

  public AvoMigrationFragmentInjector(Provider<AvoMigrationTask> migrateAvoUseCaseProvider) {
    this.migrateAvoUseCaseProvider = migrateAvoUseCaseProvider;
  }

  @Override
  public void injectMembers(AvoMigrationFragment instance) {
    setMigrateAvoUseCase(instance, migrateAvoUseCaseProvider.get());
  }

  public static void setMigrateAvoUseCase(AvoMigrationFragment instance,
      AvoMigrationTask migrateAvoUseCase) {
    instance.migrateAvoUseCase = migrateAvoUseCase;
  }
}
