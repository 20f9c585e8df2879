/*
 * Prepares the process at start-up: MultiDex runs in attachBaseContext, super.onCreate() triggers
 * Dagger injection, and then a fixed series of one-time setup calls runs, ending with WorkManager.
 * Injected fields are read only after injection, and DeviceInfo is exposed statically through the
 * companion.
 */
package norlator.mobile.wub.de.apothekeelixier

import android.content.Context
import android.view.ViewConfiguration
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.dagger.application.AppComponent
import norlator.mobile.wub.de.apothekeelixier.dagger.application.AppComponentFactory
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationWorkerFactory
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.AppStateObserver
import norlator.mobile.wub.de.apothekeelixier.tracking.preferences.TrackingPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import java.lang.reflect.Field
import javax.inject.Inject

open class App : DaggerApplication() {

    /**
     * Copied into SCREEN_SIZE_MANAGER during onCreate.
     */
    @Inject
    lateinit var sM: DeviceInfo

    lateinit var component: AppComponent

    @Inject
    lateinit var ratingManager: VersionChecker

    @Inject
    lateinit var securityStateManager: AppStateObserver

    @Inject
    lateinit var trackingRepository: TrackingPreferences

    @Inject
    lateinit var workerFactory: PharmacyLocationWorkerFactory

    /**
     * Uses reflection to write false into the private sHasPermanentMenuKey field of this context's
     * ViewConfiguration. Any exception, such as a missing field, is only printed.
     */
    private fun disablePermanentMenuKey() {
        try {
            val viewConfig = ViewConfiguration.get(this)
            val config = ViewConfiguration::class.java
            val f: Field = config.getDeclaredField("sHasPermanentMenuKey")
            f.isAccessible = true
            f.setBoolean(viewConfig, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun installSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (ex: GooglePlayServicesRepairableException) {
            // Asks the user to repair Play services through a notification instead of ending
            // start-up.
            GoogleApiAvailability.getInstance().showErrorNotification(this, ex.connectionStatusCode)
            ex.printStackTrace()
        } finally {
            logDebug("Installing newer provider successful")
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        component = AppComponentFactory.builder().application(this).build()
        component.inject(this)
        return component
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Performs the injection, so the lateinit fields are used only after this call.
        super.onCreate()
        installSecurityProvider()
        AppStorage.initDirectories(this)
        Logger.configure(false, false, 0)
        disablePermanentMenuKey()
        // Loads the time-zone data that the org.threeten.bp classes need.
        com.jakewharton.threetenabp.AndroidThreeTen.init(this)
        ratingManager.checkVersion()
        // Before this line runs, reading SCREEN_SIZE_MANAGER throws
        // UninitializedPropertyAccessException.
        SCREEN_SIZE_MANAGER = sM
        // The result is only logged, and start-up continues either way.
        logDebug(if (org.opencv.android.OpenCVLoader.initDebug()) "OPENCV Initialization successful" else "OPENCV Initialization failed")
        trackingRepository?.recordAppStart()
        val config = Configuration.Builder().apply {
            setWorkerFactory(workerFactory)
        }.build()

        // Manual setup lets the injected factory create workers, and WorkManager accepts it only
        // once per process.
        WorkManager.initialize(this, config)
    }

    companion object {
        lateinit var SCREEN_SIZE_MANAGER: DeviceInfo
    }
}
