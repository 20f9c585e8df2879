/*
 * A callable hook that receives a home-screen widget's view, the widget and the pharmacy details.
 * getNoOp returns one shared instance that does nothing, for use as a default.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import android.view.View
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails

interface WidgetRules : (View, NewHomeScreenWidget, PharmacyDetails) -> Unit {
  override operator fun invoke(widgetView: View, widget: NewHomeScreenWidget, pharmacyDetails: PharmacyDetails)

  companion object NoOpWidgetRulesHolder {
    private val NO_OP: WidgetRules = object : WidgetRules {
      override fun invoke(
        widgetView: View,
        widget: NewHomeScreenWidget,
        pharmacyDetails: PharmacyDetails
      ) {
        // no op
      }
    }

    // This is reachable as WidgetRules.getNoOp() through the named companion, and every call
    // returns the same object.
    fun getNoOp(): WidgetRules {
      return NO_OP
    }
  }
}
