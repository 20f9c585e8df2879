/*
 * Builds the change-pharmacy screen navigation from a root fragment and a Context through the
 * static ChangePharmacyNavigationModule method, and rejects a null result with
 * NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyRootFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyScreenNavigation;

public final class ChangePharmacyNavigationFactory implements
    Factory<ChangePharmacyScreenNavigation> {
  @Override
  public ChangePharmacyScreenNavigation get() {
    // The class holds no providers, so get cannot build anything and throws an Error; values come
    // only from the static method.
    throw new Error();
  }

  public static ChangePharmacyScreenNavigation provideChangePharmacyNavigation(
      ChangePharmacyRootFragment changePharmacyRootFragment, Context context) {
    return Preconditions.checkNotNull(ChangePharmacyNavigationModule.provideChangePharmacyNavigation(changePharmacyRootFragment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
