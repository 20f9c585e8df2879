package norlator.mobile.wub.de.apothekeelixier.ui.start;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.AvoMigrationTask;

public final class AvoMigrationFragmentInjector implements MembersInjector<AvoMigrationFragment> {

  /**
   * Stores the task on the fragment; the field must stay reachable from this package.
   */
  public static void setMigrateAvoUseCase(AvoMigrationFragment instance,
      AvoMigrationTask migrateAvoUseCase) {
    instance.migrateAvoUseCase = migrateAvoUseCase;
  }
}
