package norlator.mobile.wub.de.apothekeelixier.ui.homescreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat

/**
 * Hands the reminders of a fired alarm to [ForegroundService], which posts their notification and
 * adjusts the stock.
 */
class ForegroundServiceLauncher {

    fun launch(context: Context, bundle: Bundle?, notificationCode: Int) {
        val intent = Intent(context, ForegroundService::class.java)
            .setAction(ForegroundService.ACTION_ADJUST)
            .putExtra(ForegroundService.EXTRA_REMINDER_DATA, bundle)
            .putExtra(ForegroundService.EXTRA_NOTIFICATION_CODE, notificationCode)
        ContextCompat.startForegroundService(context, intent)
    }
}
