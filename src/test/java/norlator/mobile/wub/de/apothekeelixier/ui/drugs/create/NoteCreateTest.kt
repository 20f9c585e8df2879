/*
 * Adds a note to the drug list through the add menu's name-or-PZN entry: a save with an empty
 * title must put the required-title error on the field, and a save with a title must show that
 * title in the list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create

import android.widget.EditText
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A free-text note added to "Meine Medikamente"; one without a name is refused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteCreateTest {

    @Before
    fun setUp() { AppRun.startServer() }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun noteIsAddedAndOneWithoutNameRefused() {
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        MyDrugsRun.tap("Medikament hinzufügen")
        MyDrugsRun.tap("Name oder PZN eingeben")
        // Saved before any title is typed, to trigger the validation.
        AppRun.click(AppRun.view(R.id.noteSave)!!)
        val title = AppRun.view<EditText>(R.id.noteTitleInput)!!
        // error is a CharSequence, so it is turned into a String for the comparison; a null error,
        // meaning nothing was refused, fails the assertion.
        assertEquals(AppRun.app.getString(R.string.note_title_required), title.error?.toString())

        title.setText("Blutdrucktabletten vom Hausarzt")
        // The same save button, now with a title set, must add the note.
        AppRun.click(AppRun.view(R.id.noteSave)!!)
        MyDrugsRun.shows("Blutdrucktabletten vom Hausarzt")
    }
}
