/*
 * Builds LargeHeapMemoryLimit for Dagger from the Android ActivityManager and an AppFlagChecker,
 * both taken from injected providers. Each get() fetches them again and creates a new
 * LargeHeapMemoryLimit. ServiceStateUseCaseFactory takes a provider of this same type.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import android.app.ActivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryMonitorUseCaseFactory implements Factory<LargeHeapMemoryLimit> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<AppFlagChecker> appFlagCheckerProvider;

  public MemoryMonitorUseCaseFactory(Provider<ActivityManager> activityManagerProvider,
      Provider<AppFlagChecker> appFlagCheckerProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.appFlagCheckerProvider = appFlagCheckerProvider;
  }

  @Override
  public LargeHeapMemoryLimit get() {
    return newInstance(activityManagerProvider.get(), appFlagCheckerProvider.get());
  }

  public static MemoryMonitorUseCaseFactory create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<AppFlagChecker> appFlagCheckerProvider) {
    return new MemoryMonitorUseCaseFactory(activityManagerProvider, appFlagCheckerProvider);
  }

  /**
   * Takes both dependencies already resolved, so it can build the object without Dagger; the
   * argument order matches the LargeHeapMemoryLimit constructor.
   */
  public static LargeHeapMemoryLimit newInstance(ActivityManager activityManager,
      AppFlagChecker appFlagChecker) {
    return new LargeHeapMemoryLimit(activityManager, appFlagChecker);
  }
}
