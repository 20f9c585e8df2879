/*
 * Reports whether the application's current configuration has night mode switched on.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.app.Application
import android.content.res.Configuration

class DarkModeDetector(private val app: Application) {
    fun isDarkMode(): Boolean {
        // Masking keeps only the night bits of uiMode and drops the UI type bits, so the equality
        // check is exact.
        val currentNightMode = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
}
