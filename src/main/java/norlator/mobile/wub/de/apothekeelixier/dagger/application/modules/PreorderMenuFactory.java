/*
 * Builds a PreorderMenu from an AppCompatActivity and a DeviceType through the static
 * PreorderActivityModule.providePreorderMenu. The class holds no inputs, so the menu can only be
 * obtained with arguments the caller supplies.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu;

public final class PreorderMenuFactory implements Factory<PreorderMenu> {
  /**
   * Always throws Error. Call the static method instead.
   */
  @Override
  public PreorderMenu get() {
    throw new Error();
  }

  /**
   * Both arguments come from the caller. A null menu from the module throws NullPointerException.
   */
  public static PreorderMenu providePreorderMenu(AppCompatActivity activity, DeviceType deviceType) {
    return Preconditions.checkNotNull(PreorderActivityModule.providePreorderMenu(activity, deviceType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
