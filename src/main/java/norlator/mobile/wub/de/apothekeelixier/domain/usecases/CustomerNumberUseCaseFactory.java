/*
 * Supplies new CustomerNumberUseCase objects from a single shared factory that has no
 * dependencies.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

public final class CustomerNumberUseCaseFactory implements Factory<CustomerNumberUseCase> {
  @Override
  public CustomerNumberUseCase get() {
    return newInstance();
  }

  public static CustomerNumberUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerNumberUseCase newInstance() {
    return new CustomerNumberUseCase();
  }

  /**
   * INSTANCE is built when create() first loads this class; JVM class initialization runs it once,
   * even across threads.
   */
  private static final class InstanceHolder {
    private static final CustomerNumberUseCaseFactory INSTANCE = new CustomerNumberUseCaseFactory();
  }
}
