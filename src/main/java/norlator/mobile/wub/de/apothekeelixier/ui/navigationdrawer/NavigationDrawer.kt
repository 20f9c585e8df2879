/*
 * The side drawer of the toolbar activities is built on MaterialDrawer. attach creates the drawer
 * on the toolbar and subscribes to the view model's menu through ioMain. Each emission rebuilds
 * all items from the pharmacy and its sections. A tap on a leaf entry closes the drawer and
 * navigates with the pharmacy of the latest emission. open, close and isOpen do nothing, or return
 * false, before attach. detach only ends the menu subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import io.reactivex.disposables.Disposables
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

/**
 * The side menu of the toolbar activities: the sections of the pharmacy's drawer entries, separated
 * by dividers, entries with sub entries expandable; a tap navigates through the view model.
 */
class NavigationDrawer(
    private val activity: AppCompatActivity,
    private val viewModel: NavigationDrawerViewModel
) {
    private var drawer: Drawer? = null
    /**
     * Starts already disposed so attach can dispose it without a null check.
     */
    private var menuDisposable = Disposables.disposed()

    fun attach(toolbar: Toolbar) {
        drawer = DrawerBuilder()
            .withActivity(activity)
            .withToolbar(toolbar)
            .withActionBarDrawerToggle(true)
            .build()
        // Calling attach again drops the earlier menu subscription before starting a new one.
        menuDisposable.dispose()
        menuDisposable = viewModel.loadMenu().ioMain().subscribe(
            { (pharmacy, sections) -> showMenu(pharmacy, sections) },
            ErrorLoggingConsumer("Could not load the drawer menu")
        )
    }

    private fun showMenu(pharmacy: PharmacyDetails, sections: List<List<DrawerItem>>) {
        // Emissions before a drawer exists are ignored.
        val drawer = drawer ?: return
        drawer.removeAllItems()
        sections.forEachIndexed { index, section ->
            if (index > 0) drawer.addItem(DividerDrawerItem())
            section.filter { it.isVisible }.forEach { drawer.addItem(toDrawerItem(it)) }
        }
        // The listener is replaced on each emission, so navigation uses that emission's pharmacy.
        drawer.setOnDrawerItemClickListener { _, _, drawerItem ->
            val item = drawerItem.tag as? DrawerItem
            // Parent entries and items without a DrawerItem tag return false, which leaves the
            // click to the drawer library.
            if (item == null || item.subList.isNotEmpty()) {
                false
            } else {
                drawer.closeDrawer()
                viewModel.navigate(item, pharmacy)
                true
            }
        }
    }

    private fun toDrawerItem(item: DrawerItem): IDrawerItem<*, *> =
        if (item.subList.isEmpty()) {
            // The identifier is the title resource id, so two entries with the same title share an
            // identifier.
            PrimaryDrawerItem().withName(item.title).withIcon(item.iconResource).withEnabled(item.enabled)
                .withIdentifier(item.title.toLong()).withTag(item)
        } else {
            ExpandableDrawerItem().withName(item.title).withIcon(item.iconResource).withEnabled(item.enabled)
                .withIdentifier(item.title.toLong()).withTag(item).withSelectable(false)
                .withSubItems(item.subList.filter { it.isVisible }.map {
                    SecondaryDrawerItem().withName(it.title).withEnabled(it.enabled)
                        .withIdentifier(it.title.toLong()).withTag(it)
                })
        }

    fun open() {
        drawer?.openDrawer()
    }

    fun close() {
        drawer?.closeDrawer()
    }

    fun isOpen(): Boolean = drawer?.isDrawerOpen ?: false

    fun detach() {
        // The drawer itself stays; only the menu subscription ends.
        menuDisposable.dispose()
    }
}
