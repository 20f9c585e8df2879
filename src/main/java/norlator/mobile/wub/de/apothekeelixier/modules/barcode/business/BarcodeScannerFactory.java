/*
 * Builds BarcodeManagerImpl instances for Dagger. get creates a bare manager through newInstance,
 * then uses BarcodeScannerInjector to assign the activity taken from the provider, so each call
 * yields a new manager bound to whatever activity the provider returns at that moment.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.barcode.business;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class BarcodeScannerFactory implements Factory<BarcodeManagerImpl> {

    private final Provider<AppCompatActivity> mActivityProvider;

    public BarcodeScannerFactory(Provider<AppCompatActivity> mActivityProvider) {
        this.mActivityProvider = mActivityProvider;
    }

    public static BarcodeScannerFactory create(Provider<AppCompatActivity> mActivityProvider) {
        return new BarcodeScannerFactory(mActivityProvider);
    }

    // Creates the manager without an activity, so a caller that uses this directly has to inject
    // one afterwards, as get does.
    public static BarcodeManagerImpl newInstance() {
        return new BarcodeManagerImpl();
    }

    // The activity is set before the manager is handed out, since startScan needs it.
    @Override
    public BarcodeManagerImpl get() {
        BarcodeManagerImpl instance = newInstance();
        BarcodeScannerInjector.injectMActivity(instance, mActivityProvider.get());
        return instance;
    }
}
