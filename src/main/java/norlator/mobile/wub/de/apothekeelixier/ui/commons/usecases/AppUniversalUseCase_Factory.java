/*
 * Supplies AppUniversalUseCase, which needs no dependencies. create() returns one shared factory,
 * which InstanceHolder builds on first use. Each get() still builds a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases;

import dagger.internal.Factory;

public final class AppUniversalUseCase_Factory implements Factory<AppUniversalUseCase> {
  @Override
  public AppUniversalUseCase get() {
    return newInstance();
  }

  public static AppUniversalUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUniversalUseCase newInstance() {
    return new AppUniversalUseCase();
  }

  private static final class InstanceHolder {
    private static final AppUniversalUseCase_Factory INSTANCE = new AppUniversalUseCase_Factory();
  }
}
