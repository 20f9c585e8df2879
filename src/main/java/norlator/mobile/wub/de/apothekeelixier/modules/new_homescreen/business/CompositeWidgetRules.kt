/*
 * Dispatches each home screen widget to the text rules or the button rules by its runtime type. It
 * then tags the view with the widget's kind.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import android.view.View

import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.TextWidget
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetRules

class CompositeWidgetRules(private val textWidgetRules: TextWidgetRules, private val buttonWidgetRules: ButtonWidgetRules) : WidgetRules {
    override fun invoke(widgetView: View, widget: NewHomeScreenWidget, pharmacyDetails: PharmacyDetails) {
        if (widget is TextWidget) {
            textWidgetRules(widgetView, widget, pharmacyDetails)
        }
        if (widget is ButtonWidget) {
            buttonWidgetRules(widgetView, widget, pharmacyDetails)
        }
        // Set after either rule has run, and for every widget, including widgets that neither rule
        // handles.
        widgetView.tag = widget.kind
    }
}
