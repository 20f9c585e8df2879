package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManager;
import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManagerImpl;

/**
 * A {@link Factory} for {@link BarcodeManager} implementations.
 */
public abstract class BarcodeManagerFactory implements Factory<BarcodeManager> {

  /**
   * The module call still runs first, so any side effect it has happens before the null check.
   */
  public static BarcodeManager provideBarcodeManager(BarcodeModule module,
                                                     BarcodeManagerImpl barcodeManagerImpl) {
    // the module's result is not used; the given implementation is returned as is
    module.provideBarcodeManager(barcodeManagerImpl);
    // Throws NullPointerException for a null implementation, so callers never receive null from
    // this binding.
    Preconditions.checkNotNull(barcodeManagerImpl, "Cannot return null from a non-@Nullable @Provides method");
    return barcodeManagerImpl;
  }
}
