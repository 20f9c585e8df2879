/*
 * Derives app-wide values from the Application: package name, display label, content resolver,
 * asset manager, a private preferences file, and the device type read from DeviceInfo.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo

class AppProvidersModule {
    fun providePackageName(app: Application): String =
            app.packageName

    /**
     * loadLabel returns a CharSequence resolved through the PackageManager, and toString turns it
     * into a plain String.
     */
    fun provideAppName(app: Application): String =
            app.applicationInfo.loadLabel(app.packageManager).toString()

    fun provideContentResolver(app: Application): ContentResolver =
            app.contentResolver

    fun provideAssetManager(app: Application): AssetManager =
            app.assets

    /**
     * All callers open the same named preferences file in private mode. Changing the name string
     * reads a different file and leaves stored values behind.
     */
    fun provideSharedPreferences(app: Application): SharedPreferences =
            app.getSharedPreferences("PHARMACY_PREFS_V3", Context.MODE_PRIVATE)

    fun provideDeviceType(sm: DeviceInfo): DeviceType =
            sm.deviceType
}
