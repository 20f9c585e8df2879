/*
 * Builds CloseAllCartsCompletable objects from a PreorderManager, which is the type
 * PreorderUseCaseFactory passes as its third dependency. create keeps the provider for later get
 * calls, and newInstance builds straight from a manager in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderDetailFactory implements Factory<CloseAllCartsCompletable> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderDetailFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public CloseAllCartsCompletable get() {
    // A fresh CloseAllCartsCompletable is made on each call around whatever manager the provider
    // returns.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderDetailFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderDetailFactory(preorderManagerProvider);
  }

  public static CloseAllCartsCompletable newInstance(PreorderManager preorderManager) {
    return new CloseAllCartsCompletable(preorderManager);
  }
}
