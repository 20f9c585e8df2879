/*
 * Tests the home-screen layout rules without the UI. StyleUnzipper unpacks an archive through a
 * scratch folder into a target folder. HomeScreenStyleRepository keeps a pending and a current
 * DownloadMarker in AppPreferences, and commitPendingUpdate turns pending into current. Version
 * ordering is checked on its own.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen

import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleRepository
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenVersionDelegate
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.StyleUnzipper
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.UnzipFailedException
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.Version
import norlator.mobile.wub.de.apothekeelixier.persistence.Zipper
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The rules the downloaded layout rests on: unpacking it, and which stored layout is read. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenStyleRulesTest {

    /**
     * All archives, scratch folders and targets live under the app's cache directory.
     */
    private val dir = AppRun.app.cacheDir

    @After
    fun tearDown() = AppRun.stopServer()

    /**
     * Always writes cacheDir/style.zip, so each call replaces the previous archive. Entries are
     * written in the order given.
     */
    private fun zip(vararg entries: Pair<String, String>) = File(dir, "style.zip").also { file ->
        ZipOutputStream(file.outputStream()).use { zip ->
            entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry() }
        }
    }

    @Test
    fun unzipCopiesTheLayoutAndFailsOnEscapingEntriesOrLeftovers() {
        val target = File(dir, "target")
        // The arguments are the archive, the scratch folder and the target folder.
        StyleUnzipper(Zipper()).unzip(zip("homescreen.json" to "{}", "images/a.png" to "png"), File(dir, "scratch"), target)
        assertEquals("{}", File(target, "homescreen.json").readText())
        assertTrue(File(target, "images/a.png").isFile)
        // the scratch folder is gone again, so a second unzip works
        StyleUnzipper(Zipper()).unzip(zip("homescreen.json" to "{}"), File(dir, "scratch"), target)

        // an entry leaving the target directory fails the unzip
        assertTrue(runCatching { StyleUnzipper(Zipper()).unzip(zip("../evil.json" to "{}"), File(dir, "scratch"), File(dir, "t2")) }.exceptionOrNull() is UnzipFailedException)
        // a leftover scratch folder of the same zip aborts
        File(dir, "scratch/style.zip.d").mkdirs()
        // The leftover folder is named after the archive plus ".d". Its presence makes the unzip
        // throw IllegalStateException.
        assertTrue(runCatching { StyleUnzipper(Zipper()).unzip(zip("homescreen.json" to "{}"), File(dir, "scratch"), target) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun unreadablePendingLayoutIsDroppedAndAPendingOneIsCommittedOnce() {
        val prefs = AppPreferences(AppRun.app)
        val repo = HomeScreenStyleRepository(AppRun.app, prefs, Gson(), HomeScreenVersionDelegate(prefs))
        // Points at a path that does not exist, so the layout files of this marker cannot be read.
        val missing = DownloadMarker(1, "t1", File(dir, "missing").path, false, "1201222", Version("2.0.0-1"))
        repo.savePendingMarker(missing)
        // a pending marker whose files can't be read is dropped
        assertNull(repo.loadPendingHomeScreen())
        assertNull(repo.getPendingMarker())

        repo.savePendingMarker(missing)
        // The commit does not read the layout files, so it still moves the unreadable marker to
        // current.
        repo.commitPendingUpdate()
        assertEquals(missing, repo.getCurrentMarker())
        assertNull(repo.getPendingMarker())
        // nothing pending: a second commit keeps the current marker
        repo.commitPendingUpdate()
        assertEquals(missing, repo.getCurrentMarker())
    }

    @Test
    fun aLaterMajorVersionIsNewerWhateverTheEarlierMinor() {
        // The major number decides first, so 2 beats 1 even though the earlier version's minor is
        // 11.
        assertTrue(Version("2.0.0.0") > Version("1.11.0.0"))
    }
}
