/*
 * Builds RemoveCartCompletable objects around a PreorderManager, either through get on a factory
 * from create or through newInstance when a manager is already available.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderSummaryFactory implements Factory<RemoveCartCompletable> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderSummaryFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public RemoveCartCompletable get() {
    // The provider is consulted on each call, so each get yields a distinct RemoveCartCompletable
    // rather than a shared one.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderSummaryFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderSummaryFactory(preorderManagerProvider);
  }

  public static RemoveCartCompletable newInstance(PreorderManager preorderManager) {
    return new RemoveCartCompletable(preorderManager);
  }
}
