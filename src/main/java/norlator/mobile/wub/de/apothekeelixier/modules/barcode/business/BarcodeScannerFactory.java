package norlator.mobile.wub.de.apothekeelixier.modules.barcode.business;

import dagger.internal.Factory;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class BarcodeScannerFactory implements Factory<BarcodeManagerImpl> {

    public BarcodeScannerFactory() {
    }

    // Every call builds a new BarcodeManagerImpl with no constructor arguments.
    public static BarcodeManagerImpl create() {
        return new BarcodeManagerImpl();
    }


    @Override
    public BarcodeManagerImpl get() {
        return create();
    }
}
