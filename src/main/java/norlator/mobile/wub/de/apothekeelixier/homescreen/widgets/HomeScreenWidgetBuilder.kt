/*
 * Turns home screen widget models into views by their runtime type. Button widgets get a dedicated
 * view for the magazines and Norlator subtypes, and a standard button view for every other
 * subtype. Text widgets get a standard text view whose text-to-height ratio depends on whether the
 * device is a tablet. Any other model yields null, so callers must handle widgets without a view.
 */
package norlator.mobile.wub.de.apothekeelixier.homescreen.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.TextWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.NorlatorButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.MagazinesButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.NewViewBuilder
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardButtonWidgetView
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardTextWidgetView

class HomeScreenWidgetBuilder(private val deviceType: DeviceType): NewViewBuilder<NewHomeScreenWidget> {

    private fun createButtonWidget(widget: ButtonWidget, parent: ViewGroup): View {
        val context = parent.context
        // The else branch returns straight from the function, so the setModel call below only runs
        // for the two dedicated views. createStandardButton sets the model itself.
        val buttonWidgetView = when (widget) {
            is ButtonWidget.MagazinesWidget -> MagazinesButtonWidget(context)
            is ButtonWidget.NorlatorWidget -> NorlatorButtonWidget(context)
            else -> return createStandardButton(context, widget)
        }
        buttonWidgetView.setModel(widget)
        return buttonWidgetView
    }

    private fun createTextWidget(widget: TextWidget, parent: ViewGroup): View {
        val context = parent.context
        // The text takes 75% of the view height on tablets and 85% on other devices.
        val textToViewHeightRatio = if (deviceType.isTablet) 0.75f else 0.85f
        return StandardTextWidgetView(context).apply {
            setModel(widget)
            setTextRatio(textToViewHeightRatio)

            // The height and width passed here are read right after construction, inside apply,
            // after the model and ratio have been set.
            setAutoSizedTextViewIfRequiredForTextWidgets(height, width)
        }
    }

    private fun createStandardButton(context: Context, widget: ButtonWidget): FrameLayout {
        val buttonWidgetView = StandardButtonWidgetView(context)
        buttonWidgetView.setModel(widget)
        return buttonWidgetView
    }

    /**
     * Subtypes are checked as ButtonWidget before TextWidget. A model that is neither returns null
     * instead of a view.
     */
    override fun getView(model: NewHomeScreenWidget, parent: ViewGroup): View? {
        return when (model) {
            is ButtonWidget -> createButtonWidget(model, parent)
            is TextWidget -> createTextWidget(model, parent)
            else -> return null
        }
    }
}
