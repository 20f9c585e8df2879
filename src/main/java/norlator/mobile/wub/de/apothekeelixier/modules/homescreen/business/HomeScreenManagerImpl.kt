/*
 * Builds the home screen view for a pharmacy. initHomeScreen takes the home screen definition from
 * styleProvider and picks a layout variant by night mode and device type. It then inflates the
 * phone or tablet XML layout and loads the background image from the download marker's root path.
 * Finally it keeps the layout's widgets whose kind is known and has a view builder, and adds each
 * built view to the widget panel. Every step runs on the calling thread, and the callback receives
 * the view after all widgets are added.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.loadImage
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreen
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenDefinition
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.WidgetViewBuilders
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logInfo
import java.io.File
import mobile.wub.de.ModauApotheke.R

class HomeScreenManagerImpl(
    private val activity: AppCompatActivity,
    private val viewBuilderFactory: WidgetViewBuilders,
    private val screenSizeManager: DeviceInfo,
    private val styleProvider: HomeScreenManager2,
    imageProvider: WidgetImageResolver
) : HomeScreenManager {

    /**
     * In night mode the dark variant wins and the light one is the fallback, so a dark-mode tablet
     * with no tabletLayoutDark gets tabletLayout. In day mode dark variants are never used. If the
     * light layout it falls back to is null, the !! throws NullPointerException.
     */
    private fun selectLayout(homeScreen: HomeScreen): HomeScreenDefinition =
        if (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            if (screenSizeManager.isTablet) {
                homeScreen.tabletLayoutDark ?: homeScreen.tabletLayout!!
            } else {
                homeScreen.smartphoneLayoutDark ?: homeScreen.smartphoneLayout!!
            }
        } else {
            if (screenSizeManager.isTablet) {
                homeScreen.tabletLayout!!
            } else {
                homeScreen.smartphoneLayout!!
            }
        }

    private val layoutResId: Int
        get() = if (isTablet) R.layout.homescreen_layout_tablet
        else R.layout.homescreen_layout


    private fun Widget.isKnownKind() = kind != WidgetKind.UNKNOWN

    private val isTablet
        get() = screenSizeManager.isTablet


    /**
     * The ImageView id depends on the device type, so it must match the layout chosen by
     * layoutResId. The image file sits under the marker's root path, and a null marker throws at
     * the !!.
     */
    private fun applyBackgroundImage(homeScreen: HomeScreen, layout: HomeScreenDefinition, width: Int, height: Int, root: View) {
        root.findViewById<ImageView>(if (isTablet) ViewIds.uiHomeScreenTabletBackgroundImage else ViewIds.uiHomeScreenPhoneBackgroundImage)
            .loadImage {
                file = File(homeScreen.marker!!.rootPath, layout.backgroundImage ?: "")
                this.width = width
                // Phones get a height of 0 and no circle crop, while tablets get the full height
                // with circle crop.
                this.height = if (isTablet) height else 0
                circleCrop = isTablet
            }
    }


    override fun initHomeScreen(height: Int, width: Int, parent: ViewGroup, pharmacy: PharmacyDetails, onHomeScreenReady: (View) -> Unit) {
        // Throws if the style provider has no home screen, so a style must already be available
        // before this is called.
        val homeScreen = styleProvider.provideHomeScreen()!!
        val layout = selectLayout(homeScreen)
        val inflater = LayoutInflater.from(activity)
        // attachToRoot is false, so parent only supplies layout params and the caller receives the
        // view through onHomeScreenReady.
        val view = inflater.inflate(layoutResId, parent, false)
        applyBackgroundImage(homeScreen, layout, width, height, view)
        // The phone layout contains a FrameLayout panel and the tablet layout a RelativeLayout
        // panel, so whichever id the inflated layout has is used.
        val panel: ViewGroup = view.findViewById<FrameLayout>(ViewIds.uiHomeScreenPhoneWidgetLayout)
            ?: view.findViewById<RelativeLayout>(ViewIds.uiHomeScreenWidgetTabletLayout)
        // Each dropped widget is logged with its kind, which makes missing view builders visible
        // in the log.
        val widgets = layout.getWidgetsProper().filter { widget ->
            val canBeShown = widget.isKnownKind() && viewBuilderFactory.getViewBuilder(widget) != null
            if (!canBeShown) {
                logInfo("Not found  ViewBuilder for ${widget.kind}")
            }
            canBeShown
        }
        widgets.forEach { widget ->
            val ui = viewBuilderFactory.getViewBuilder(widget).createView(widget, panel, activity, pharmacy)
            if (ui != null) {
                // The tag stores the widget kind on the created view.
                ui.tag = widget.kind
                panel.addView(ui)
            }
        }
        onHomeScreenReady(view)
    }
}
