/*
 * Returns the preorder navigation that PreorderFragmentModule builds from a DeviceType and the
 * PreorderFragment.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;

public final class DevicePreorderNavigationFactory implements Factory<PreorderNavigation> {
  @Override
  public PreorderNavigation get() {
    // No providers are held, so get throws an Error; callers must use providePreorderNavigation
    // with both arguments at hand, and a null result throws NullPointerException.
    throw new Error();
  }

  public static PreorderNavigation providePreorderNavigation(DeviceType deviceType,
      PreorderFragment preorderFragment) {
    return Preconditions.checkNotNull(PreorderFragmentModule.providePreorderNavigation(deviceType, preorderFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
