/*
 * Adapts Dexter's single-permission listener to two lambdas, one for granted and one for denied;
 * the denied handler defaults to one that does nothing. @JvmOverloads lets Java callers pass only
 * the granted handler. When a rationale should be shown, the request simply continues.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

// No-op comes by default -> override on client side if you need to do something.
class PermissionCallbacks @JvmOverloads constructor(
        private val doOnGranted: (PermissionGrantedResponse) -> Unit,
        private val doOnPermissionDenied: (PermissionDeniedResponse) -> Unit = DeniedNoOpHandler::handleDenied
) : PermissionListener {

    override fun onPermissionDenied(response: PermissionDeniedResponse) = doOnPermissionDenied(response)

    override fun onPermissionGranted(response: PermissionGrantedResponse) = doOnGranted(response)

    override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest,
            token: PermissionToken
    ) {
        // No rationale UI is ever shown here; the pending request goes on at once.
        token.continuePermissionRequest()
    }

    private object DeniedNoOpHandler {
        fun handleDenied(@Suppress("UNUSED_PARAMETER") response: PermissionDeniedResponse) {}
    }
}
