/*
 * Takes a photo item through the add menu with a fake camera: the app starts ACTION_IMAGE_CAPTURE,
 * the test writes an image into the single file the app prepared, then delivers RESULT_OK. It then
 * checks that a non-empty file of that name exists under AppStorage.IMAGE_DIRECTORY, fills title
 * and type in the photo form, saves, and opens the item to see the chosen type. The choose helper
 * answers the app's list dialogs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A photo from the camera's result saved under the image directory, added to "Meine Medikamente" and opened as a photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoCreateTest {

    @Before
    fun setUp() { AppRun.startServer() }

    @After
    fun tearDown() = AppRun.stopServer()

    /** Picks [item] in the list of the dialog in front. */
    private fun choose(item: String) {
        // Only the latest dialog is searched, and it must be an AlertDialog with a list.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Exactly one laid-out row must carry the text; single throws on none or several.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { (it as TextView).text == item }
        list.performItemClick(row, list.indexOfChild(row), 0L)
        // Idling the main looper lets the dialog's click handler run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cameraPhotoIsSavedAndAdded() {
        // A component that exists only in the shadow package manager; registering it for
        // ACTION_IMAGE_CAPTURE with CATEGORY_DEFAULT lets the app's implicit capture intent
        // resolve.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(AppRun.app.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        MyDrugsRun.tap("Medikament hinzufügen")
        MyDrugsRun.tap("Foto aufnehmen")
        choose("Kamera")
        // nextStarted returns the capture intent without running any camera activity.
        val capture = MyDrugsRun.nextStarted()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)

        // the camera writes its picture into the file it was handed, then answers
        val shot = AppStorage.externalPicturesDir.listFiles()!!.single()
        // The app must already have created exactly one file in externalPicturesDir, or single
        // throws; an 8×8 PNG then gives that file real content.
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result is delivered for the same intent the app started, so the activity takes it as
        // the answer to its own request; the data is null.
        shadowOf(AppRun.current).receiveResult(capture, Activity.RESULT_OK, null)
        AppRun.settle()
        // The assertion needs a non-empty file with the shot's name under IMAGE_DIRECTORY.
        assertTrue(File(AppStorage.IMAGE_DIRECTORY, shot.name).length() > 0)

        AppRun.view<EditText>(R.id.photoTitleInput)!!.setText("Rezept vom Hausarzt")
        AppRun.click(AppRun.view(R.id.photoTypeButton)!!)
        // The type button opens a list dialog; the entry chosen here is the type the details must
        // show later.
        choose("Foto eines Rezepts")
        AppRun.settle()
        AppRun.click(AppRun.view(R.id.photoSave)!!)
        AppRun.settle()
        MyDrugsRun.shows("Rezept vom Hausarzt")

        // stored as a photo item: it opens the photo details with its type
        MyDrugsRun.tap("Rezept vom Hausarzt")
        // A missing type view yields null and fails the comparison.
        assertEquals(AppRun.describe(), "Foto eines Rezepts", AppRun.view<TextView>(R.id.photoDetailsType)?.text?.toString())
    }
}
