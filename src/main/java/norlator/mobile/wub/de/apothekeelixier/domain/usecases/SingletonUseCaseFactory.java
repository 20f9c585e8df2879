/*
 * Builds CoverUrlUseCase objects with no inputs; create() returns one shared factory held by a
 * lazily initialized holder class, yet get() still makes a new use case on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

public final class SingletonUseCaseFactory implements Factory<CoverUrlUseCase> {
  @Override
  public CoverUrlUseCase get() {
    return newInstance();
  }

  public static SingletonUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoverUrlUseCase newInstance() {
    return new CoverUrlUseCase();
  }

  private static final class InstanceHolder {
    private static final SingletonUseCaseFactory INSTANCE = new SingletonUseCaseFactory();
  }
}
