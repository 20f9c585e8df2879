package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import mobile.wub.de.ModauApotheke.R

/**
 * The activity's toolbar: its title, and the toolbar itself as the container of views that screens
 * put into it.
 */
class ToolbarTitleHandler(private val activity: AppCompatActivity) {

    fun getToolbarViewContainer(): ViewGroup? = activity.findViewById(R.id.toolbar)

    fun setTitle(@StringRes title: Int) {
        activity.supportActionBar?.setTitle(title)
    }
}
