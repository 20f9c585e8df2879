/*
 * Assembles a StartupSequence. get resolves three step objects from their providers and passes
 * them to newInstance. create only stores the providers, so nothing is built until get runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.MigrationCompletable;

import javax.inject.Provider;

/**
 * Builds a new StartupSequence from three steps: the forced database update, the online check with
 * download, and a MigrationCompletable.
 */
public final class MultiDependencyFactory implements Factory<StartupSequence> {

  /**
   * ForceDbUpdateCompletable is also the type WrapperFactory wraps into a ForceDbUpdateStep, so
   * changes to it affect both paths.
   */
  private final Provider<ForceDbUpdateCompletable> forceDbUpdateCompletableProvider;

  private final Provider<CheckOnlineDownloadCompletable>
      checkOnlineDownloadCompletableProvider;

  /**
   * The single-type import makes this the viewmodel package's MigrationCompletable. It shadows the
   * same-named type in this package, which RepositoryFactory builds, so the two must not be
   * confused when rewiring.
   */
  private final Provider<MigrationCompletable> migrationCompletableProvider;

  public MultiDependencyFactory(Provider<ForceDbUpdateCompletable>
      forceDbUpdateCompletableProvider,
      Provider<CheckOnlineDownloadCompletable> checkOnlineDownloadCompletableProvider,
      Provider<MigrationCompletable> migrationCompletableProvider) {
    this.forceDbUpdateCompletableProvider = forceDbUpdateCompletableProvider;
    this.checkOnlineDownloadCompletableProvider = checkOnlineDownloadCompletableProvider;
    this.migrationCompletableProvider = migrationCompletableProvider;
  }

  public static MultiDependencyFactory create(
      Provider<ForceDbUpdateCompletable> forceDbUpdateCompletableProvider,
      Provider<CheckOnlineDownloadCompletable> checkOnlineDownloadCompletableProvider,
      Provider<MigrationCompletable> migrationCompletableProvider) {
    return new MultiDependencyFactory(forceDbUpdateCompletableProvider,
        checkOnlineDownloadCompletableProvider, migrationCompletableProvider);
  }

  /**
   * Argument order must match the StartupSequence constructor: database update, online download,
   * then the MigrationCompletable.
   */
  public static StartupSequence newInstance(ForceDbUpdateCompletable
      forceDbUpdateCompletableProvider, CheckOnlineDownloadCompletable
      checkOnlineDownloadCompletableProvider, MigrationCompletable
      migrationCompletableProvider) {
    return new StartupSequence(forceDbUpdateCompletableProvider,
        checkOnlineDownloadCompletableProvider, migrationCompletableProvider);
  }

  /**
   * Resolves the providers in constructor order; if any provider throws, no StartupSequence is
   * created.
   */
  @Override public StartupSequence get() {
    return newInstance(forceDbUpdateCompletableProvider.get(),
        checkOnlineDownloadCompletableProvider.get(), migrationCompletableProvider.get());
  }
}
