/*
 * Pairs each given permission name with whether the app holds it right now, keeping input order;
 * no names give an empty list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionChecker(private val context: Context) {

  fun checkPermissions(vararg permissions: String) =
    permissions.map {
      it to (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
    }
}
