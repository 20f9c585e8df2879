/*
 * Builds PositionInfoBundleSaver objects, which need no dependencies; create() hands out one
 * shared factory, while get() and newInstance() construct a fresh saver on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

public final class ConstantUseCaseFactory implements Factory<PositionInfoBundleSaver> {
  @Override
  public PositionInfoBundleSaver get() {
    return newInstance();
  }

  public static ConstantUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PositionInfoBundleSaver newInstance() {
    return new PositionInfoBundleSaver();
  }

  private static final class InstanceHolder {
    private static final ConstantUseCaseFactory INSTANCE = new ConstantUseCaseFactory();
  }
}
