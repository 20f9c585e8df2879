/*
 * Provides the PreorderMenu that PreorderFragmentModule builds for a given PreorderFragment and
 * DeviceType.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu;

public final class PreorderMenuFactory2 implements Factory<PreorderMenu> {
  @Override
  public PreorderMenu get() {
    // get throws an Error because no providers are stored; providePreorderMenu, which rejects a
    // null menu with NullPointerException, is the usable entry.
    throw new Error();
  }

  public static PreorderMenu providePreorderMenu(PreorderFragment preorderFragment,
      DeviceType deviceType) {
    return Preconditions.checkNotNull(PreorderFragmentModule.providePreorderMenu(preorderFragment, deviceType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
