/*
 * Reads the location from a search input so LiveData of inputs can map to a location, giving null
 * when none is set.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import android.location.Location
import androidx.arch.core.util.Function

internal object LocationExtractor : Function<EmergencySearchInput, Location?> {
    override fun apply(searchInput: EmergencySearchInput) =
        searchInput.location
}
