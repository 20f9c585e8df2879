/*
 * Opens the main activity directly on the planner screen, passing the planner's navigation host
 * string (resolved from its string resource) as the start target.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation

class PlannerLauncher(private val context: Context) {


    fun openPlanner() {
        MainActivity.startWithNavigation(context, context.getString(AppNavigation.PLANNER.intentNavigationUri))
    }


}
