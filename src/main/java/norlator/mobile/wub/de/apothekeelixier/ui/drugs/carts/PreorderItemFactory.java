/*
 * Builds CartByIdSingle objects around a PreorderManager, either lazily through get on a factory
 * from create or directly through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderItemFactory implements Factory<CartByIdSingle> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderItemFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public CartByIdSingle get() {
    // No instance is kept, so every call builds a new CartByIdSingle from the manager the provider
    // hands back at that moment.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderItemFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderItemFactory(preorderManagerProvider);
  }

  public static CartByIdSingle newInstance(PreorderManager preorderManager) {
    return new CartByIdSingle(preorderManager);
  }
}
