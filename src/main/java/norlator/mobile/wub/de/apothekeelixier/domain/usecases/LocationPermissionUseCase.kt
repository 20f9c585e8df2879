/*
 * Emits true when context.hasPermission reports either fine or coarse location as granted, and
 * false only when neither is. The check runs at subscription time inside fromCallable.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.Manifest
import android.content.Context
import app.extras.hasPermission
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import io.reactivex.Single

class LocationPermissionUseCase(private val context: Context) : IoMainSingle0<Boolean> {
  override fun unscheduledStream(): Single<Boolean> {
    return Single.fromCallable {
      locationPermissions.any { context.hasPermission(it) }
    }
  }

  companion object {
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
  }
}
