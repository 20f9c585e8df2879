/*
 * Sets the themer and trackingManager fields of a BaseDialogFragment. injectMembers draws one
 * value from each stored provider, themer first, and passes each to its static inject method,
 * which assigns the field directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;

import javax.inject.Provider;

/**
 * a class to inject a themer and a tracking manager into base dialog fragment
 */
public final class BaseThemerTrackingInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Themer> themerProvider;

  private final Provider<ScreenTracker2> trackingManagerProvider;

  public BaseThemerTrackingInjector(Provider<Themer> themerProvider,
      Provider<ScreenTracker2> trackingManagerProvider) {
    this.themerProvider = themerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectThemer(instance, themerProvider.get());
    // The tracking provider is queried only after the themer is assigned. If the themer provider
    // throws, neither field is changed.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectThemer(BaseDialogFragment instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectTrackingManager(BaseDialogFragment instance,
      ScreenTracker2 trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
