package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.view.View

// Empty click listener; makes the view clickable so it consumes touch events
internal object NoOpClickListener : View.OnClickListener {
    /**
     * Does nothing; only having a listener set changes touch handling.
     */
    override fun onClick(v: View) {

    }
}
