/*
 * Lets a screen inflate the reminders menu and set which items are visible. The add item stays
 * hidden unless the implementer overrides shouldDisplayAdd.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.view.Menu
import android.view.MenuInflater
import mobile.wub.de.ModauApotheke.R

interface RemindersMenu {

    val shouldDisplayAdd: Boolean
        get() = false

    fun inflate(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reminders_menu, menu)
    }

    fun onPrepareMenu(menu: Menu, viewModel: RemindersRootViewModel) {
        menu.findItem(R.id.new_reminder)?.isVisible = shouldDisplayAdd
        menu.findItem(R.id.day_planner)?.isVisible = viewModel.getDayPlannerVisibility().value ?: false
    }
}
