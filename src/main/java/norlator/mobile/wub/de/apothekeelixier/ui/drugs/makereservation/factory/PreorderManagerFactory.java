package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

/**
 * Builds a new ReservationModel around the provided PreorderManager on each get().
 * CalendarEventLoader takes one, so each loader gets its own model unless the binding is scoped.
 */
public final class PreorderManagerFactory implements Factory<ReservationModel> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderManagerFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public ReservationModel get() {
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderManagerFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderManagerFactory(preorderManagerProvider);
  }

  public static ReservationModel newInstance(PreorderManager preorderManager) {
    return new ReservationModel(preorderManager);
  }
}
