/*
 * Supplies ForegroundServiceLauncher objects; the factory itself is one shared instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen;

import dagger.internal.Factory;

/**
 * Supplies a new ForegroundServiceLauncher on every get().
 */
public final class ForegroundServiceLauncherFactory implements Factory<ForegroundServiceLauncher> {
  @Override
  public ForegroundServiceLauncher get() {
    return newInstance();
  }

  public static ForegroundServiceLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForegroundServiceLauncher newInstance() {
    return new ForegroundServiceLauncher();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ForegroundServiceLauncherFactory INSTANCE = new ForegroundServiceLauncherFactory();
  }
}
