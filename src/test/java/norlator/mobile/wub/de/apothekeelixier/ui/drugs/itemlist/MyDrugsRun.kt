package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The drug jobs' way in: the app started with a chosen pharmacy, a drawer entry opened, a drug searched. */
object MyDrugsRun {

    fun openDrawerEntry(entry: String): Activity {
        // a device has an ANDROID_ID (the pre-order handler is built with it); Robolectric's is unset
        Settings.Secure.putString(AppRun.app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41")
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        return drawer(entry)
    }

    /** Opens [entry] from the drawer of the main shell in front. */
    fun drawer(entry: String): Activity {
        (AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout) ?: error(AppRun.describe())).openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        tap(entry)
        return AppRun.current
    }

    /** Clicks the shown text, or the clickable view that holds it. */
    fun tap(text: String) {
        var v: View = AppRun.view(text) ?: error("no \"$text\" in\n" + AppRun.describe())
        while (!v.isClickable && v.parent is View) v = v.parent as View
        AppRun.click(v)
    }

    fun shows(text: String) = assertNotNull(AppRun.describe(), AppRun.view(text))

    /** From the drug list: the search dialog, [query] typed, the one found drug chosen; its details open. */
    fun searchAndChoose(query: String, name: String) {
        tap("Medikament hinzufügen")
        AppRun.view<EditText>(R.id.drugSearchInput)!!.setText(query)
        AppRun.settle(2500)
        tap(name)
    }

    /** Lets the app run until it starts an activity, without following it (a chooser, the camera). */
    fun nextStarted(): Intent {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(AppRun.app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("nothing started in\n" + AppRun.describe())
    }
}
