/*
 * Robolectric tests of the app lock after a PIN was set on the settings page. setUp picks the PIN
 * entry and enters 1234 twice. leaveAndReturn sends the started activities to the background,
 * backdates the stored last interaction by a minute and resumes the current activity, which is
 * when the lock screen is expected. The tests then drive the PIN screen and, with a fingerprint
 * given to the device through Robolectric's shadows, the finger prompt.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import java.time.Duration
import android.widget.TextView
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.StopActivity
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.annotation.GraphicsMode

/** "Einstellungen > App-Sperre": a PIN is set, and the app asks for it when the user comes back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLockTest {

    private val prefs get() = AppPreferences(AppRun.app)

    @Before
    fun setUp() {
        SettingsRun.open("App-Sperre")
        AppRun.click(AppRun.view("PIN")!!)
        // The same PIN goes in as the new PIN and again as its repeat.
        enterPin("1234")
        enterPin("1234")
    }

    @After
    fun tearDown() = AppRun.stopServer()

    private fun enterPin(pin: String) {
        SettingsRun.type(R.id.pin_input, pin)
        AppRun.click(AppRun.view<View>(R.id.security_ok)!!)
    }

    /**
     * Null when no view has the id, so the assertion fails with the screen description rather than
     * throwing.
     */
    private fun text(id: Int) = AppRun.view<TextView>(id)?.text?.toString()

    /** The app goes to the background, a minute passes, and the user returns. */
    private fun leaveAndReturn() {
        // Only activities at STARTED or later get pause and stop; those already stopped are left
        // alone.
        AppRun.controllers.filter { (it.get() as ComponentActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            .forEach { it.pause().stop() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Seconds since the epoch, sixty back: at 1000060 s it stores "1000000", a minute idle,
        // which these tests expect to bring up the lock.
        prefs.putString("LAST_USER_INTERACTION", (System.currentTimeMillis() / 1000 - 60).toString())
        AppRun.controller.restart().resume()
        AppRun.settle(1500)
    }

    @Test
    fun returningAsksForThePinAndRefusesAWrongOneAndAnAbortEndsInStopActivity() {
        assertEquals("PIN", prefs.getStringForKey("CURRENT_STRATEGY_KEY"))
        assertNull(AppRun.describe(), AppRun.view<View>(R.id.pin_input))

        leaveAndReturn()
        assertEquals(AppRun.describe(), "PIN eingeben", text(R.id.security_message))
        enterPin("9999")
        // One wrong PIN leaves four tries, so five in all; the right PIN then resets the stored
        // count to "5".
        assertEquals(AppRun.describe(), "Noch 4 Versuche", text(R.id.security_attempts))
        enterPin("1234")
        assertNull(AppRun.describe(), AppRun.view<View>(R.id.pin_input))
        assertEquals("5", prefs.getStringForKey("PIN_ATTEMPT_COUNT_KEY"))

        leaveAndReturn()
        AppRun.click(AppRun.view<View>(R.id.security_cancel)!!)
        assertTrue(AppRun.describe(), AppRun.current is StopActivity)
    }

    @Test
    fun onADeviceWithAFingerprintTheFingerUnlocks() {
        // The feature flag, detected hardware and one enrolled fingerprint together make the
        // return offer the finger instead of the PIN field.
        shadowOf(AppRun.app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(AppRun.app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)

        leaveAndReturn()
        assertNotNull(AppRun.describe(), AppRun.view<View>(R.id.touch_use_code))
        assertNull(AppRun.view<View>(R.id.pin_input))
        fingerprints.authenticationSucceeds()
        AppRun.settle(1500)
        assertNull(AppRun.describe(), AppRun.view<View>(R.id.touch_use_code))
        assertNull(AppRun.view<View>(R.id.pin_input))
    }
}
