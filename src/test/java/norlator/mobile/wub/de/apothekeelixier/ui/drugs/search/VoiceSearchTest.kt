/*
 * Searches by voice from the add-drug screen. The first tap on the record button starts recording
 * and the second stops it. Between the two taps the test writes the recording file itself, then
 * taps the phrase offered and checks that the search runs for it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search

import android.Manifest
import android.widget.EditText
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.junit.After
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A recording sent to the speech stand-in, the phrase it hears searched. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceSearchTest {

    @Before
    fun setUp() { AppRun.startServer() }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun spokenDrugIsSearched() {
        // The voice search records audio, so the permission is granted before it starts.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        MyDrugsRun.tap("Medikament hinzufügen")
        AppRun.click(AppRun.view(R.id.drugSearchVoice)!!)
        AppRun.click(AppRun.view(R.id.voiceRecord)!!)
        MyDrugsRun.shows("Ich höre zu …")
        // what the microphone would have recorded: Robolectric's MediaRecorder writes no file
        File(AppRun.app.filesDir, "recording.m4a").writeBytes(ByteArray(2048) { it.toByte() })
        AppRun.click(AppRun.view(R.id.voiceRecord)!!)
        AppRun.settle(3000)
        // Picks the heard phrase, which is expected to fill the search input below.
        MyDrugsRun.tap("Aspirin")
        AppRun.settle(2500)
        assertEquals("Aspirin", AppRun.view<EditText>(R.id.drugSearchInput)!!.text.toString())
        MyDrugsRun.shows("Aspirin 500 mg Tabletten")
    }
}
