/*
 * Supplies a MarkCartSentAction built around a PreorderManager; ReservationCompositeFactory takes
 * such an action as the third input of SendOrdersCompletable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderSourceFactory implements Factory<MarkCartSentAction> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderSourceFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public MarkCartSentAction get() {
    // Each call creates a new action. SendOrdersCompletable instances built separately therefore
    // each hold their own MarkCartSentAction unless the binding is cached.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderSourceFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderSourceFactory(preorderManagerProvider);
  }

  public static MarkCartSentAction newInstance(PreorderManager preorderManager) {
    return new MarkCartSentAction(preorderManager);
  }
}
