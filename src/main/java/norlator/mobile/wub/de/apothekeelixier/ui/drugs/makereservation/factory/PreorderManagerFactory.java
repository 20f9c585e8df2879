package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

/**
 * Builds a new OrderDueDateProvider around the provided PreorderManager on each get().
 * CalendarEventLoader takes one, so each loader gets its own model unless the binding is scoped.
 */
public final class PreorderManagerFactory implements Factory<OrderDueDateProvider> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderManagerFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public OrderDueDateProvider get() {
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderManagerFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderManagerFactory(preorderManagerProvider);
  }

  public static OrderDueDateProvider newInstance(PreorderManager preorderManager) {
    return new OrderDueDateProvider(preorderManager);
  }
}
