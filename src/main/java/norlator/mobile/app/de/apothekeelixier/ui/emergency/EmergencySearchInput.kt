package norlator.mobile.app.de.apothekeelixier.ui.emergency

import android.location.Location
import java.util.Calendar

/**
 * Data model for the view.
 */
data class EmergencySearchInput(
    val searchText: String = "",
    val location: Location? = null,
    val date: Calendar
)
