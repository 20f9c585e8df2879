/*
 * Sets the themer and trackingManager fields of a BaseFragment. injectMembers takes one value from
 * each stored provider, themer first, and hands each to a static method that assigns the field
 * directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;

import javax.inject.Provider;

public final class ThemerTrackingMembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Themer> themerProvider;

  private final Provider<ScreenTracker2> trackingManagerProvider;

  public ThemerTrackingMembersInjector(Provider<Themer> themerProvider,
      Provider<ScreenTracker2> trackingManagerProvider) {
    this.themerProvider = themerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectThemer(instance, themerProvider.get());
    // Both fields are overwritten each time injectMembers runs, because the providers are queried
    // again on every call.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectThemer(BaseFragment instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectTrackingManager(BaseFragment instance,
      ScreenTracker2 trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
