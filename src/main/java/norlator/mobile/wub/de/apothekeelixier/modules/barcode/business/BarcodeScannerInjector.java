/*
 * Assigns the activity field of a BarcodeManagerImpl directly, through a static helper that
 * BarcodeScannerFactory.get calls, so no injector instance is needed.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.barcode.business;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class BarcodeScannerInjector implements MembersInjector<BarcodeManagerImpl> {

    public static void injectMActivity(BarcodeManagerImpl instance, AppCompatActivity mActivity) {
        instance.mActivity = mActivity;
    }
}
