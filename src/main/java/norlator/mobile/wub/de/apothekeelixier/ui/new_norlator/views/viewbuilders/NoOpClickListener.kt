package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View

/*
Click listener that does nothing, so that clicks on the image are handled by the image itself.
 */

internal object NoOpClickListener : View.OnClickListener {
    /**
     * Empty on purpose; being set as a listener is what makes the view clickable.
     */
    override fun onClick(v: View?) {}

}
