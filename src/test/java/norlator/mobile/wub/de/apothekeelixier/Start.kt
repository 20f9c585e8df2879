package norlator.mobile.wub.de.apothekeelixier

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the stand-in server and the app from its launcher, prints what
 * the screen shows and writes target/start.png. `-Dstart=` chooses the pharmacy first (`-Dpharmacy=`,
 * its customer number, default 1201222), starts the app once (its layout downloads) and again, and
 * then opens `main` (the main shell, its drawer open), a drawer entry (`Entry` or `Entry>Sub-entry`),
 * a home screen button (its kind, such as `norlatorButton`) or a deep link (a navigation host such as
 * `settings`). `-Dqualifiers=` sets the device (Robolectric's qualifiers, such as a tablet's
 * `w800dp-h1280dp`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun start() {
        val target = System.getProperty("start").orEmpty()
        System.getProperty("qualifiers")?.let(RuntimeEnvironment::setQualifiers)
        AppRun.startServer()
        AppRun.online()
        if (target.isNotEmpty()) {
            AppRun.choosePharmacy(System.getProperty("pharmacy", "1201222"))
            AppRun.skipOnboarding()
            // the first start downloads the pharmacy's home screen layout, which the next one shows
            AppRun.launch()
            AppRun.restart()
        }
        AppRun.launch()
        val button = WidgetKind.values().find { it.kindText == target }
        when {
            target.isEmpty() -> Unit
            target == "main" -> openDrawerEntry(emptyList())
            button != null -> AppRun.click(AppRun.current.window.decorView.findViewWithTag(button) ?: error("no $target in\n" + AppRun.describe()))
            '>' in target || target.first().isUpperCase() -> openDrawerEntry(target.split('>'))
            else -> AppRun.launch(MainActivity.createIntent(AppRun.app, target))
        }
        if (button != null) AppRun.settle(5000)
        val screen = AppRun.describe()
        println(screen)
        AppRun.png(File("target/start.png"))
        assertTrue(screen, AppRun.current.window.decorView.isShown)
        assertTrue(screen, screen.lines().any { it.contains('"') })
    }

    private fun openDrawerEntry(path: List<String>) {
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)?.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        val list = AppRun.view<RecyclerView>(ViewIds.material_drawer_recycler_view)
        path.forEach { entry ->
            repeat(10) { if (AppRun.view(entry) == null) list?.scrollBy(0, list.height / 2).also { AppRun.settle(200) } }
            val view = AppRun.view(entry) ?: error("no drawer entry $entry in\n" + AppRun.describe())
            AppRun.click((view.parent as? android.view.View)?.takeIf { it.isClickable } ?: view as TextView)
        }
    }
}
