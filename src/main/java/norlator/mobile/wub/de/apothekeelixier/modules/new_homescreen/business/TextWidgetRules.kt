/*
 * Binds pharmacy data into a home-screen text-widget view and wires the tap on the emergency
 * widget. invoke casts the view, fills the heading and body through updateTexts, whose strings
 * headingText and bodyText pick by widget subtype, and then calls attachClickListener. Only the
 * emergency-service widget gets a listener. On API 23 and up its tap first requests coarse
 * location, then navigates through the injected drawer controller, and navigate drops the call
 * when the kind has no target or no pharmacy is given.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.TextWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardTextWidgetView
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetRules
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.utils.PermissionCallbacks
import norlator.mobile.wub.de.apothekeelixier.utils.PermissionRequester
import norlator.mobile.wub.de.apothekeelixier.utils.weekday.PharmacyUtil
import org.threeten.bp.LocalDate
import mobile.wub.de.ModauApotheke.R

class TextWidgetRules(
    private val navigationHelper: NavigationDrawerController
) : WidgetRules {
    /**
     * Other widget types get no listener from this method, so only emergency-service widgets react
     * to taps here.
     */
    private fun attachClickListener(
        widgetView: StandardTextWidgetView,
        widget: NewHomeScreenWidget,
        pharmacy: PharmacyDetails
    ) {
        when (widget) {
            is TextWidget.EmergencyServiceWidget -> {
                widgetView.setOnTextWidgetClickListener(
                    createClickListener(
                        widgetView,
                        pharmacy
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * When tapped, the view's context must be an Activity and widgetView must have a ViewGroup
     * parent, or the casts throw.
     */
    private fun createClickListener(
        widgetView: StandardTextWidgetView,
        pharmacy: PharmacyDetails
    ): (View) -> Unit = { view: View ->
        val context = view.context
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 location is a runtime permission, so navigation waits for the first
            // callback passed to PermissionCallbacks. The body text is read again at that point,
            // so an empty body still blocks navigation.
            with(PermissionRequester) { (context as Activity).requestSinglePermission(
                widgetView.parent as ViewGroup,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                context.getString(R.string.permission_location),
                PermissionCallbacks({
                    if (widgetView.getBodyText().isNotEmpty()) {
                        navigate(WidgetKind.EMERGENCY_WIDGET, pharmacy)
                    }
                })
            ) }
        } else if (widgetView.getBodyText().isNotEmpty()) {
            // Below API 23 permissions are granted at install time, so the tap navigates at once
            // when the body is non-empty.
            navigate(WidgetKind.EMERGENCY_WIDGET, pharmacy)
        }
    }

    private fun StandardTextWidgetView.updateTexts(
        pharmacyDetails: PharmacyDetails,
        widget: TextWidget
    ) {
        setHeadingText(headingText(context, pharmacyDetails, widget))
        setBodyText(bodyText(context, pharmacyDetails, widget))
    }

    /**
     * Emergency-service and any other subtype get an empty body. Today's hours use LocalDate.now()
     * read at bind time.
     */
    private fun bodyText(context: Context, pharmacyDetails: PharmacyDetails, widget: TextWidget) =
        when (widget) {
            is TextWidget.OpeningHoursWidget -> PharmacyUtil.openingHours(
                pharmacyDetails.openingHours,
                context
            )
            is TextWidget.TodayOpeningHoursWidget -> PharmacyUtil.formatTodayOpeningHours(
                LocalDate.now(),
                pharmacyDetails.openingHours,
                context
            )
            is TextWidget.InfoWidget -> PharmacyUtil.pharmacyInfo(pharmacyDetails, widget.compact)
            else -> ""
        }

    /**
     * Both opening-hours subtypes share one heading resource, while the info widget shows the
     * pharmacy's name.
     */
    private fun headingText(context: Context, pharmacyDetails: PharmacyDetails, widget: TextWidget) =
        when (widget) {
            is TextWidget.OpeningHoursWidget, is TextWidget.TodayOpeningHoursWidget ->
                context.resources.getString(R.string.hs_open_hrs_heading)
            is TextWidget.EmergencyServiceWidget ->
                context.resources.getString(R.string.hs_emergency_heading)
            is TextWidget.InfoWidget -> pharmacyDetails.name
            else -> ""
        }

    private fun navigate(
        homeButtonKind: WidgetKind,
        pharmacyDetails: PharmacyDetails?
    ) =
        homeButtonKind.appNavigation.let {
            // Kinds mapped to NO_NAVIGATION and a null pharmacy both make the call a no-op.
            if (it != AppNavigation.NO_NAVIGATION && pharmacyDetails != null) {
                navigationHelper.navigate(it, pharmacyDetails)
            }
        }

    override fun invoke(
        widgetView: View,
        widget: NewHomeScreenWidget,
        pharmacyDetails: PharmacyDetails
    ) = widgetView.let {
        // Callers must pass a StandardTextWidgetView and a TextWidget, or these casts throw
        // ClassCastException. Texts are set before the listener is attached.
        it as StandardTextWidgetView
        it.updateTexts(pharmacyDetails, widget as TextWidget)
        attachClickListener(it, widget, pharmacyDetails)
    }

}
