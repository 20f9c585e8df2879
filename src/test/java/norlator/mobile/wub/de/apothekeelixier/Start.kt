package norlator.mobile.wub.de.apothekeelixier

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the stand-in server and the app from its launcher, prints what
 * the screen shows and writes target/start.png. `-Dstart=` chooses the pharmacy first and then opens
 * `main` (the main shell), a drawer entry (`Entry` or `Entry>Sub-entry`) or a deep link (a navigation
 * host such as `settings`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun start() {
        val target = System.getProperty("start").orEmpty()
        AppRun.startServer()
        if (target.isNotEmpty()) {
            AppRun.choosePharmacy()
            AppRun.skipOnboarding()
        }
        AppRun.launch()
        when {
            target.isEmpty() || target == "main" -> Unit
            '>' in target || target.first().isUpperCase() -> openDrawerEntry(target.split('>'))
            else -> AppRun.launch(MainActivity.createIntent(AppRun.app, target))
        }
        val screen = AppRun.describe()
        println(screen)
        AppRun.png(File("target/start.png"))
        assertTrue(screen, AppRun.current.window.decorView.isShown)
        assertTrue(screen, screen.lines().any { it.contains('"') })
    }

    private fun openDrawerEntry(path: List<String>) {
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)?.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        path.forEach { entry ->
            val view = AppRun.view(entry) ?: error("no drawer entry $entry in\n" + AppRun.describe())
            AppRun.click((view.parent as? android.view.View)?.takeIf { it.isClickable } ?: view as TextView)
        }
    }
}
