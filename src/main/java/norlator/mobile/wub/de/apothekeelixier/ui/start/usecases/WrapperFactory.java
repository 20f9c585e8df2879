/*
 * Supplies ForceDbUpdateStep objects, each wrapping one ForceDbUpdateCompletable resolved from the
 * provider at get time; newInstance does the wrapping with an already resolved completable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<ForceDbUpdateStep> {

  /**
   * This is the same completable type PersistenceFactory builds from an OrmDatabaseHelper; this
   * factory adds no database access of its own.
   */
  private final Provider<ForceDbUpdateCompletable> forceDbUpdateCompletableProvider;

  public WrapperFactory(Provider<ForceDbUpdateCompletable> forceDbUpdateCompletableProvider) {
    this.forceDbUpdateCompletableProvider = forceDbUpdateCompletableProvider;
  }

  public static WrapperFactory create(
      Provider<ForceDbUpdateCompletable> forceDbUpdateCompletableProvider) {
    return new WrapperFactory(forceDbUpdateCompletableProvider);
  }

  public static ForceDbUpdateStep newInstance(ForceDbUpdateCompletable
      forceDbUpdateCompletableProvider) {
    return new ForceDbUpdateStep(forceDbUpdateCompletableProvider);
  }

  @Override public ForceDbUpdateStep get() {
    return newInstance(forceDbUpdateCompletableProvider.get());
  }
}
