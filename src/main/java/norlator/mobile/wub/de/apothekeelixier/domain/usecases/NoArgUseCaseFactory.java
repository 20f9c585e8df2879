/*
 * Hands Dagger a ClusterBoundsUseCase, which needs no dependencies, through one shared factory
 * object.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

public final class NoArgUseCaseFactory implements Factory<ClusterBoundsUseCase> {
  @Override
  public ClusterBoundsUseCase get() {
    return newInstance();
  }

  public static NoArgUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClusterBoundsUseCase newInstance() {
    return new ClusterBoundsUseCase();
  }

  /**
   * Java initializes this holder class on first access, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final NoArgUseCaseFactory INSTANCE = new NoArgUseCaseFactory();
  }
}
