/*
 * Supplies an OrderDueUpdater wrapping a PreorderManager; CompositeFactory consumes an
 * OrderDueUpdater as the third argument of ReservationSubmitter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderCoordinatorFactory implements Factory<OrderDueUpdater> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderCoordinatorFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public OrderDueUpdater get() {
    // A new OrderDueUpdater is built on each call. Its only input is the PreorderManager that the
    // provider returns at that moment.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderCoordinatorFactory create(
      Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderCoordinatorFactory(preorderManagerProvider);
  }

  public static OrderDueUpdater newInstance(PreorderManager preorderManager) {
    return new OrderDueUpdater(preorderManager);
  }
}
