package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds

/** Opens the app from its launcher (pharmacy chosen, onboarding seen) and a page under "Einstellungen". */
object SettingsRun {

    fun open(entry: String) {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        drawerEntry("Einstellungen")
        drawerEntry(entry)
    }

    /** Taps the drawer's entry [text]; without [settle] the tap is not waited for (settling would take an intent started for another app). */
    fun drawerEntry(text: String, settle: Boolean = true) {
        val list = AppRun.view<RecyclerView>(ViewIds.material_drawer_recycler_view)!!
        var view = AppRun.view(text)
        while (view == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            AppRun.settle(200)
            view = AppRun.view(text)
        }
        view ?: error("no drawer entry $text in\n" + AppRun.describe())
        val row = (view.parent as? View)?.takeIf { it.isClickable } ?: view
        if (settle) AppRun.click(row) else row.performClick()
    }

    /** Whether the page holding [view] hides the settings list under it: the page's root has an opaque background. */
    fun coversTheList(view: View): Boolean {
        val page = generateSequence(view) { it.parent as? View }.first { (it.parent as? View)?.id == mobile.wub.de.ModauApotheke.R.id.settings_list }
        return Color.alpha((page.background as? ColorDrawable)?.color ?: 0) == 255
    }

    fun type(id: Int, text: String) {
        AppRun.view<EditText>(id)!!.setText(text)
        AppRun.settle(300)
    }
}
