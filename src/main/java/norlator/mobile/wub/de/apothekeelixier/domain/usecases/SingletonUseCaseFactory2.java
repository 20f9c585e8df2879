/*
 * Supplies a PositionInfoLoader, which has no dependencies, through one shared stateless factory.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

public final class SingletonUseCaseFactory2 implements Factory<PositionInfoLoader> {
  @Override
  public PositionInfoLoader get() {
    return newInstance();
  }

  public static SingletonUseCaseFactory2 create() {
    // The nested holder defers creating INSTANCE until create is first called. get() still builds
    // a new PositionInfoLoader each time.
    return InstanceHolder.INSTANCE;
  }

  public static PositionInfoLoader newInstance() {
    return new PositionInfoLoader();
  }

  private static final class InstanceHolder {
    private static final SingletonUseCaseFactory2 INSTANCE = new SingletonUseCaseFactory2();
  }
}
