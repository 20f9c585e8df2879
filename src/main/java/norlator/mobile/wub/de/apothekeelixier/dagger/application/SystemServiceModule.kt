/*
 * Exposes platform services and helpers from the Application: notification, activity and alarm
 * managers, fingerprint compat, the device Android ID, a new EventBus, the application context and
 * a German-locale Geocoder.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Geocoder
import android.provider.Settings

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import norlator.mobile.wub.de.apothekeelixier.common.EventBus

import java.util.Locale

class SystemServiceModule {

    fun provideNotificationManager(app: Application): NotificationManager =
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun provideActivityManager(app: Application): ActivityManager {
        val flags = app.applicationInfo.flags
        return app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    fun provideAlarmManager(app: Application): AlarmManager =
            app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun provideFingerprintManager(app: Application): FingerprintManagerCompat =
            FingerprintManagerCompat.from(app)

    /**
     * SuppressLint silences the hardware-id lint check for reading ANDROID_ID. The value comes
     * from Settings.Secure through the app's content resolver.
     */
    @SuppressLint("HardwareIds")
    fun provideAndroidId(app: Application): String =
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Each call constructs a new EventBus, and no instance is cached here.
     */
    fun provideAppHelper(): EventBus =
            EventBus()

    fun provideApplicationContext(app: Application): Context =
            app.applicationContext

    /**
     * The Geocoder is fixed to Locale.GERMAN, so address results are requested in German whatever
     * the device locale is.
     */
    fun provideGeocoder(app: Application): Geocoder =
            Geocoder(app, Locale.GERMAN)
}
