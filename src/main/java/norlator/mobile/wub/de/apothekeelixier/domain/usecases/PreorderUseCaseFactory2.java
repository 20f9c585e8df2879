/*
 * Provides CartSaveUseCase to Dagger, each built around a PreorderManager from an injected
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderUseCaseFactory2 implements Factory<CartSaveUseCase> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderUseCaseFactory2(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public CartSaveUseCase get() {
    // The PreorderManager is requested at call time and wrapped in a new use case, so repeated
    // calls never return the same CartSaveUseCase.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderUseCaseFactory2 create(
      Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderUseCaseFactory2(preorderManagerProvider);
  }

  public static CartSaveUseCase newInstance(PreorderManager preorderManager) {
    return new CartSaveUseCase(preorderManager);
  }
}
