/*
 * Supplies ForceDbUpdateCompletable objects, each built around an OrmDatabaseHelper resolved from
 * the provider at get time. newInstance takes an already resolved helper.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.OrmDatabaseHelper;

import javax.inject.Provider;

public final class PersistenceFactory implements Factory<ForceDbUpdateCompletable> {

  private final Provider<OrmDatabaseHelper> ormDatabaseHelperProvider;

  public PersistenceFactory(Provider<OrmDatabaseHelper> ormDatabaseHelperProvider) {
    this.ormDatabaseHelperProvider = ormDatabaseHelperProvider;
  }

  public static PersistenceFactory create(Provider<OrmDatabaseHelper> ormDatabaseHelperProvider) {
    return new PersistenceFactory(ormDatabaseHelperProvider);
  }

  public static ForceDbUpdateCompletable newInstance(OrmDatabaseHelper ormDatabaseHelperProvider) {
    return new ForceDbUpdateCompletable(ormDatabaseHelperProvider);
  }

  /**
   * Creates a new completable per call; whether calls share one database helper depends on that
   * provider's binding.
   */
  @Override public ForceDbUpdateCompletable get() {
    return newInstance(ormDatabaseHelperProvider.get());
  }
}
